/*
 * Stacks the postal code and city inputs in a Column, each followed by a divider. Both read from
 * the shared state, flag an error when their value is present but empty, and report edits through
 * updateState with their own field name.
 */
package com.taltevio.erste.ui.accounts.contactdata

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.taltevio.erste.R
import com.taltevio.erste.ui.contact.client.composables.ContactDetailsTextInputWithDisclaimerCell
import com.taltevio.erste.ui.shared.composables.CellDivider

@Composable
internal fun LazyItemScope.AccountInfoZipAndCitySection(
    parameters: AccountContactDataScreenParams,
) = Column {
    // Unlike city, zipCode is passed without an empty-string fallback, so a null state or null zip
    // gives the cell a null value.
    ContactDetailsTextInputWithDisclaimerCell(
        label = stringResource(R.string.post_code),
        value = parameters.state?.zipCode,
        helperText = stringResource(R.string.enter_post_code),
        errorText = if (parameters.state?.zipCode?.isEmpty() == true) {
            // The error text and hasError both depend on the zip being non-null and empty; a null
            // zip shows no error.
            stringResource(R.string.required_field)
        } else {
            null
        },
        testTag = "zipAndCityOtherCountries",
        enabled = parameters.state != null && parameters.state?.readOnly == false,
        readOnly = false,
        hasError = parameters.state?.zipCode?.isEmpty() == true,
        onValueChange = {
            parameters.callbacks.updateState(
                Pair(AccountContactDataFormFieldName.ZIP_CODE_NON_HR, it),
            )
        },
    )
    // This divider separates the postal code input from the city input in the same column.
    CellDivider(
        modifier = Modifier.padding(
            horizontal = dimensionResource(
                R.dimen.spacing_2x,
            ),
        ),
    )

    // Editing is controlled through enabled, which needs a non-null state that is not read-only,
    // while readOnly stays false.
    ContactDetailsTextInputWithDisclaimerCell(
        label = stringResource(R.string.city),
        value = parameters.state?.city ?: "",
        helperText = stringResource(R.string.enter_city),
        errorText = if (parameters.state?.city?.isEmpty() == true) {
            // For example, city "" shows required_field and sets hasError, while a null city gives
            // no error and an empty displayed value.
            stringResource(R.string.required_field)
        } else {
            null
        },
        testTag = "zipAndCityOtherCountries",
        enabled = parameters.state != null && parameters.state?.readOnly == false,
        readOnly = false,
        hasError = parameters.state?.city?.isEmpty() == true,
        onValueChange = {
            parameters.callbacks.updateState(
                Pair(AccountContactDataFormFieldName.CITY, it),
            )
        },
    )
    // The trailing divider closes the section, so it lines up with the rows that follow in the
    // list.
    CellDivider(
        modifier = Modifier.padding(
            horizontal = dimensionResource(
                R.dimen.spacing_2x,
            ),
        ),
    )
}

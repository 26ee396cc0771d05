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

/**
 * Both cells sit in one Column, so the list treats zip and city as a single item.
 */
@Composable
internal fun LazyItemScope.AccountInfoZipAndCitySection(
    parameters: AccountContactDataScreenParams,
) = Column {
    // The zip value has no "" fallback, unlike the city value, so null passes straight through.
    ContactDetailsTextInputWithDisclaimerCell(
        name = stringResource(R.string.post_code),
        value = parameters.state?.zipCode,
        placeholder = stringResource(R.string.enter_post_code),
        error = if (parameters.state?.zipCode?.isEmpty() == true) {
            stringResource(R.string.required_field)
        } else {
            null
        },
        testTag = "zipAndCityOtherCountries",
        isEnabled = parameters.state != null && parameters.state?.readOnly == false,
        false,
        isError = parameters.state?.zipCode?.isEmpty() == true,
        onValueChange = {
            parameters.callbacks.updateState(
                Pair(AccountContactDataFormFieldName.ZIP_CODE_NON_HR, it),
            )
        },
        onCollapseRequest = {},
    )
    CellDivider(
        modifier = Modifier.padding(
            horizontal = dimensionResource(
                R.dimen.spacing_2x,
            ),
        ),
    )

    // This cell reuses the zip cell's test tag, so a lookup by that tag matches both cells.
    ContactDetailsTextInputWithDisclaimerCell(
        name = stringResource(R.string.city),
        value = parameters.state?.city ?: "",
        placeholder = stringResource(R.string.enter_city),
        error = if (parameters.state?.city?.isEmpty() == true) {
            stringResource(R.string.required_field)
        } else {
            null
        },
        testTag = "zipAndCityOtherCountries",
        isEnabled = parameters.state != null && parameters.state?.readOnly == false,
        false,
        isError = parameters.state?.city?.isEmpty() == true,
        onValueChange = {
            parameters.callbacks.updateState(
                Pair(AccountContactDataFormFieldName.CITY, it),
            )
        },
        onCollapseRequest = {},
    )
    CellDivider(
        modifier = Modifier.padding(
            horizontal = dimensionResource(
                R.dimen.spacing_2x,
            ),
        ),
    )
}

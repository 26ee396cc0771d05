/*
 * Draws the mobile area code text input and a padded divider as one lazy-list item, reading the
 * value from the shared state and sending each edit to the callbacks tagged as the area-code
 * field.
 */
package com.taltevio.erste.ui.accounts.contactdata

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
internal fun LazyItemScope.AccountInfoAreaCodeCell(parameters: AccountContactDataScreenParams) {
    // The field is editable only when state exists and readOnly is exactly false; a null state
    // shows an empty, disabled field, and the required-field error text is always passed.
    ContactDetailsTextInputWithDisclaimerCell(
        label = stringResource(R.string.area_code),
        value = parameters.state?.mobileAreaCode ?: "",
        helperText = stringResource(R.string.enter_area_code),
        errorText = stringResource(R.string.required_field),
        testTag = "mobileAreaCode",
        enabled = parameters.state != null && parameters.state?.readOnly == false,
        onValueChange = {
            parameters.callbacks.updateState(
                Pair(AccountContactDataFormFieldName.MOBILE_AREA_CODE, it),
            )
        },
    )
    // The divider is inset horizontally by spacing_2x, which separates this row from the next one.
    CellDivider(
        modifier = Modifier.padding(
            horizontal = dimensionResource(
                R.dimen.spacing_2x,
            ),
        ),
    )
}

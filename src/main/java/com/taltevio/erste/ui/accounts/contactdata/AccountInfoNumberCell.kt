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

/**
 * A null state shows "" and disables the field.
 */
@Composable
internal fun LazyItemScope.AccountInfoNumberCell(parameters: AccountContactDataScreenParams) {
    // The required-field text is passed unconditionally, and no isError is given, unlike the zip
    // and city cells.
    ContactDetailsTextInputWithDisclaimerCell(
        name = stringResource(R.string.number),
        value = parameters.state?.mobileNumber ?: "",
        placeholder = stringResource(R.string.enter_number),
        error = stringResource(R.string.required_field),
        testTag = "mobilePhoneNumber",
        isEnabled = parameters.state != null && parameters.state?.readOnly == false,
        onValueChange = {
            parameters.callbacks.updateState(
                Pair(AccountContactDataFormFieldName.MOBILE_NUMBER, it),
            )
        },
    )
    // Insets by spacing_2x on both sides, like the other cells' dividers.
    CellDivider(
        modifier = Modifier.padding(
            horizontal = dimensionResource(
                R.dimen.spacing_2x,
            ),
        ),
    )
}

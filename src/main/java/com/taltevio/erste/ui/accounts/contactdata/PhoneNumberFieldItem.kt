/*
 * Shows the fixed-phone number input as a lazy-list item with an inset divider below it. Each edit
 * is reported to the screen state, keyed by the FIXED_PHONE_NUMBER field name.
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

private fun onPhoneNumberChanged(parameters: AccountContactDataScreenParams, newText: String) {
    // The full text of the field is sent on every change, paired with FIXED_PHONE_NUMBER, through
    // the same updateState callback the area-code field uses.
    parameters.callbacks.updateState(AccountContactDataFormFieldName.FIXED_PHONE_NUMBER to newText)
}

@Composable
internal fun LazyItemScope.PhoneNumberFieldItem(parameters: AccountContactDataScreenParams) {
    // A null state or a read-only form disables the input, because enabled checks readOnly ==
    // false.
    ContactDetailsTextInputWithDisclaimerCell(
        label = stringResource(id = R.string.number),
        value = parameters.state?.fixedPhoneNumber,
        helperText = stringResource(id = R.string.enter_number),
        testTag = "fixedPhoneNumber",
        enabled = parameters.state?.readOnly == false,
        onValueChange = { onPhoneNumberChanged(parameters, it) },
    )
    CellDivider(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.spacing_2x),
        ),
    )
}

/*
 * Shows the fixed-phone area-code input as a lazy-list item with an inset divider below it. Every
 * edit goes into the screen state as a pair of field name and new text.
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

private fun onAreaCodeChanged(parameters: AccountContactDataScreenParams, newText: String) {
    // Tagging the text with FIXED_PHONE_AREA_CODE lets the single updateState callback serve
    // several form fields. The whole new text is sent on each change, not a delta.
    parameters.callbacks.updateState(AccountContactDataFormFieldName.FIXED_PHONE_AREA_CODE to newText)
}

@Composable
internal fun LazyItemScope.FixedPhoneAreaCodeItem(parameters: AccountContactDataScreenParams) {
    // The field is editable only when readOnly is exactly false, so a null state leaves it
    // disabled.
    ContactDetailsTextInputWithDisclaimerCell(
        label = stringResource(id = R.string.area_code),
        value = parameters.state?.fixedPhoneAreaCode,
        helperText = stringResource(id = R.string.enter_area_code),
        testTag = "fixedPhoneAreaCode",
        enabled = parameters.state?.readOnly == false,
        onValueChange = { onAreaCodeChanged(parameters, it) },
    )
    CellDivider(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.spacing_2x),
        ),
    )
}

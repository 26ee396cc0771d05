/*
 * Shows the fax block of the contact form: a spaced header row with a delete icon, then area-code
 * and number inputs, each followed by an inset divider. The inputs only display values, and their
 * change handlers do nothing. Tapping the header removes the fax through the screen callbacks only
 * when the form is editable; otherwise it calls the caller's noOp.
 */
package com.taltevio.erste.ui.accounts.contactdata

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.taltevio.erste.R
import com.taltevio.erste.ui.contact.client.composables.ContactDetailsTextInputWithDisclaimerCell
import com.taltevio.erste.ui.shared.composables.CellDivider
import com.taltevio.erste.ui.shared.composables.cells.InfoActionCell
import com.taltevio.erste.ui.shared.compose.ErsteTheme

// Fax fields are shown disabled, so edits are ignored.
private fun onFaxAreaCodeChange(text: String) {
}

private fun onFaxNumberChange(text: String) {
}

@Composable
internal fun LazyItemScope.FaxDetailsItem(
    parameters: AccountContactDataScreenParams,
    noOp: () -> Unit,
) {
    Column {
        Spacer(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.spacing_1x)),
        )
        // The label size reuses the small text dimension's raw number as sp. For example, a 12dp
        // resource becomes 12sp and so follows the user's font scale.
        InfoActionCell(
            modifier = Modifier
                .background(colorResource(id = R.color.default_background_light)),
            label = stringResource(id = R.string.fax).uppercase(),
            labelStyle = TextStyle(
                color = colorResource(id = R.color.erste_blue),
                fontSize = TextUnit(dimensionResource(id = R.dimen.text_size_small).value, TextUnitType.Sp),
                fontFamily = ErsteTheme.typography.textStyle12Medium.fontFamily,
            ),
            labelColor = colorResource(id = R.color.erste_blue),
            endIconRes = R.drawable.ic_delete_blue,
            endIconColor = colorResource(id = R.color.erste_blue),
            onClick = when {
                // readOnly must be exactly false. A null state or a read-only form gets noOp, so
                // the delete icon still shows but tapping it does nothing.
                parameters.state?.readOnly == false -> parameters.callbacks.onRemoveFax
                else -> noOp
            },
        )
        // Because the field is disabled, an empty change handler is enough. The shown value
        // mirrors faxAreaCode, which is null when the state is null.
        ContactDetailsTextInputWithDisclaimerCell(
            label = stringResource(R.string.area_code),
            value = parameters.state?.faxAreaCode,
            helperText = null,
            testTag = "faxAreaCode",
            enabled = false,
            onValueChange = ::onFaxAreaCodeChange,
        )
        CellDivider(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.spacing_2x),
            ),
        )
        // Like the area code, this is a disabled mirror of faxNumber whose change handler drops
        // every edit.
        ContactDetailsTextInputWithDisclaimerCell(
            label = stringResource(R.string.number),
            value = parameters.state?.faxNumber,
            helperText = null,
            testTag = "faxNumber",
            enabled = false,
            onValueChange = ::onFaxNumberChange,
        )
        CellDivider(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.spacing_2x),
            ),
        )
    }
}

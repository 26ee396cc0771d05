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

/**
 * Fax block: a header row with a remove action, then area code and number fields. The fields are
 * always disabled.
 */
private class FaxDetailsItem(
    private val parameters: AccountContactDataScreenParams,
    private val noOp: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {

    // Fax fields are shown disabled, so edits are ignored.
    private fun onFaxAreaCodeChange(text: String) {
    }

    /**
     * Empty for the same reason as the area code handler: the field never accepts input.
     */
    private fun onFaxNumberChange(text: String) {
    }

    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column {
            // Adds spacing_1x between the fax block and the item above.
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.spacing_1x)),
            )
            // Header shows the uppercased fax label in erste_blue. The raw value of the
            // text_size_small dimension is reused as sp, so a dimension of 12 becomes 12sp.
            InfoActionCell(
                modifier = Modifier
                    .background(colorResource(id = R.color.default_background_light)),
                infoText = stringResource(id = R.string.fax).uppercase(),
                infoTextStyle = TextStyle(
                    color = colorResource(id = R.color.erste_blue),
                    fontSize = TextUnit(dimensionResource(id = R.dimen.text_size_small).value, TextUnitType.Sp),
                    fontFamily = ErsteTheme.typography.textStyle12Medium.fontFamily,
                ),
                textColor = colorResource(id = R.color.erste_blue),
                actionIcon = R.drawable.ic_delete_blue,
                iconTint = colorResource(id = R.color.erste_blue),
                onAction = when {
                    // In read-only mode the delete icon still renders, but taps go to noOp instead
                    // of removing the fax.
                    parameters.state.readOnly.not() -> parameters.callbacks.onRemoveFax
                    else -> noOp
                },
            )
            // isEnabled is fixed to false whatever readOnly is, so these fields only display the
            // stored fax values.
            ContactDetailsTextInputWithDisclaimerCell(
                title = stringResource(R.string.area_code),
                text = parameters.state.faxAreaCode,
                hint = null,
                tag = "faxAreaCode",
                isEnabled = false,
                onChanged = ::onFaxAreaCodeChange,
            )
            CellDivider(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_2x),
                ),
            )
            ContactDetailsTextInputWithDisclaimerCell(
                title = stringResource(R.string.number),
                text = parameters.state.faxNumber,
                hint = null,
                tag = "faxNumber",
                isEnabled = false,
                onChanged = ::onFaxNumberChange,
            )
            CellDivider(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_2x),
                ),
            )
        }
    }
}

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
 * Composable content for the "House Number" field row.
 *
 * Used as the content of a lazy list item.
 *
 * @param parameters stable parameters and callbacks (carries `state`, `callbacks.updateState`, etc.)
 */
@Composable
internal fun LazyItemScope.HouseNumberItem(parameters: AccountContactDataScreenParams) {
    val state = parameters.state
    ContactDetailsTextInputWithDisclaimerCell(
        label = stringResource(R.string.diners_address_house_number),
        // A null state shows an empty field.
        value = state?.houseNumber ?: "",
        helperText = stringResource(R.string.enter_house_number),
        // The error text appears only when houseNumberError is exactly true.
        errorText = if (state?.houseNumberError == true) stringResource(R.string.required_field) else null,
        testTag = "houseNumber",
        enabled = state != null && !state.readOnly,
        hasError = state?.houseNumberError ?: false,
        // Sends a HOUSE_NUMBER pair; that key decides which field the ViewModel updates.
        onValueChange = { parameters.callbacks.updateState(AccountContactDataFormFieldName.HOUSE_NUMBER to it) }
    )
    CellDivider(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_2x)))
}

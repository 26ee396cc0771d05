package com.taltevio.erste.ui.accounts.contactdata

import android.content.Context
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
 * Composable content for the "Contact Address" field row.
 *
 * Used as the content of a lazy list item.
 *
 * @param parameters stable parameters and callbacks (carries `state`, `callbacks.updateState`, etc.)
 * @param context Android [Context] used to resolve the localized hint string
 */
@Composable
internal fun LazyItemScope.ContactAddressItem(parameters: AccountContactDataScreenParams, context: Context) {
    val state = parameters.state
    Column {
        ContactDetailsTextInputWithDisclaimerCell(
            label = stringResource(R.string.contact_address),
            // A null state shows an empty field instead of failing.
            value = state?.contactAddress ?: "",
            // The hint comes from the Context, not from a string resource call like the title.
            helperText = context.getString(R.string.enter_contact_address),
            // The error text exists only when contactAddressError is exactly true.
            errorText = if (state?.contactAddressError == true) stringResource(R.string.required_field) else null,
            testTag = "contactAddress",
            // A null state disables the field, just like a read-only one.
            enabled = state != null && !state.readOnly,
            hasError = state?.contactAddressError ?: false,
            // Each edit sends one pair of field name and text; the CONTACT_ADDRESS key decides
            // which field the ViewModel updates.
            onValueChange = { parameters.callbacks.updateState(AccountContactDataFormFieldName.CONTACT_ADDRESS to it) }
        )
        CellDivider(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_2x)))
    }
}

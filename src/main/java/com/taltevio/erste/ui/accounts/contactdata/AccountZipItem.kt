/*
 * Renders the zip-and-city row of the account contact form as a read-only cell. Its text comes
 * from the caller's zipAndCity string, not from state. An inset divider follows it.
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

/**
 * Croatian zip code and city, picked from the places list rather than typed.
 */
@Composable
internal fun LazyItemScope.AccountZipItem(
    parameters: AccountContactDataScreenParams,
    clearFocus: () -> Unit,
    zipAndCity: String,
) {
    val state = parameters.state
    // The click runs clearFocus before onSelectZipCode, so focus is cleared before selection
    // opens. errorText and hasError both follow state.zipError, and a null state leaves the cell
    // disabled and without an error.
    ContactDetailsTextInputWithDisclaimerCell(
        label = stringResource(R.string.post_code),
        value = zipAndCity,
        helperText = stringResource(R.string.enter_post_code),
        errorText = if (state?.zipError == true) stringResource(R.string.required_field) else null,
        testTag = "zipAndCity",
        enabled = state != null && !state.readOnly,
        readOnly = true,
        hasError = state?.zipError ?: false,
        onClick = {
            clearFocus()
            parameters.callbacks.onSelectZipCode()
        }
    )
    CellDivider(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_2x)))
}

/*
 * Renders the country row of the account contact form as a read-only cell that hands its click to
 * onSelectCountry. An inset divider follows it.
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
 * The country, picked from the countries list rather than typed.
 */
@Composable
internal fun LazyItemScope.AccountCountryItem(parameters: AccountContactDataScreenParams) {
    // While state is null, the value is empty, no error is flagged and enabled is false. A
    // non-null state enables the cell only when its readOnly flag is false.
    val state = parameters.state
    ContactDetailsTextInputWithDisclaimerCell(
        label = stringResource(R.string.country),
        value = state?.country ?: "",
        errorText = if (state?.countryError == true) stringResource(R.string.required_field) else null,
        testTag = "country",
        enabled = state != null && !state.readOnly,
        readOnly = true,
        hasError = state?.countryError ?: false,
        onClick = parameters.callbacks.onSelectCountry
    )
    CellDivider(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_2x)))
}

/*
 * Renders a padded column with a full-width white button that asks for one more email address.
 * Clicks go to the callback in the screen parameters, and the button is enabled only when the form
 * state allows another address.
 */
package com.taltevio.erste.ui.accounts.contactdata

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.ErsteButton

/**
 * Composable content for the "Add Email" button row.
 *
 * Used as the content of a lazy list item.
 *
 * @param parameters stable parameters and callbacks (carries `state` and `callbacks.onEnterAdditionalEmailAddress`)
 */
@Composable
internal fun LazyItemScope.AddEmailButtonItem(parameters: AccountContactDataScreenParams) {
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.spacing_3x))
            .padding(bottom = dimensionResource(R.dimen.spacing_4x))
    ) {
        // The spacer adds spacing_2x above the button, inside the column's horizontal and bottom
        // padding.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_2x)))
        val state = parameters.state
        // The button is enabled only with a loaded, editable state holding fewer than four emails.
        // For example, three emails leave it enabled, a fourth disables it, and a null state
        // disables it.
        val enabled = state != null && !state.readOnly && state.emails.size < 4
        // Clicks go straight to onEnterAdditionalEmailAddress, so this row adds no email itself.
        ErsteButton(
            text = stringResource(R.string.ebc_change_contact_details_enter_email_button_title),
            textColor = colorResource(R.color.dark_blue),
            colors = ErsteButton.colors(colorResource(R.color.white), colorResource(R.color.white)),
            onClick = parameters.callbacks.onEnterAdditionalEmailAddress,
            modifier = Modifier.fillMaxWidth().testTag("addEmail"),
            shape = RoundedCornerShape(dimensionResource(R.dimen.home_button_corner_radius)),
            enabled = enabled
        )
    }
}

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
 * Composable content for the "Submit Changes" button row.
 *
 * Used as the content of a lazy list item.
 *
 * @param parameters stable parameters and callbacks (carries `state` and `callbacks.onSubmitButtonClick`)
 */
@Composable
internal fun LazyItemScope.SubmitChangesButtonItem(parameters: AccountContactDataScreenParams) {
    // The last inset is spacing_3x here, against spacing_4x in the add-email row.
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.spacing_3x))
            .padding(bottom = dimensionResource(R.dimen.spacing_3x))
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_2x)))
        val state = parameters.state
        // A null state or a read-only state disables the button even when canSubmit would allow
        // it.
        val enabled = state != null && !state.readOnly && state.canSubmit
        // The background is button_bg_submit, not the white used by the add-email row; the text
        // colour is white. Clicks go straight to the callback from params.
        ErsteButton(
            text = stringResource(R.string.ebc_change_contact_details_submit_changes_title),
            textColor = colorResource(R.color.white),
            colors = ErsteButton.colors(colorResource(R.color.button_bg_submit), colorResource(R.color.white)),
            onClick = parameters.callbacks.onSubmitButtonClick,
            modifier = Modifier.fillMaxWidth().testTag("submit changes"),
            shape = RoundedCornerShape(dimensionResource(R.dimen.home_button_corner_radius)),
            enabled = enabled
        )
        // This trailing spacer exists only in the submit row, so spacing_2x follows the last
        // button.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_2x)))
    }
}

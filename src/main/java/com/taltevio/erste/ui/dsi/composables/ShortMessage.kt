/*
 * Shows a short message in a full-width box with rounded corners and a tinted background, with a
 * small red close icon at the start and the given text beside it. Colors, radius, spacing and text
 * style all come from resources and the app theme, so the look is changed there rather than here.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Composable
fun ShortMessage(text: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.dsi_short_msg),
                shape = RoundedCornerShape(dimensionResource(R.dimen.radius_12))
            )
    ) {
        // Only start padding is set on the row, and the icon and text each add the same top
        // padding, so both begin at the same height.
        Row(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.spacing_2x))
        ) {
            // The icon has a fixed size and only top padding, so it stays at the top when the text
            // wraps to several lines.
            Image(
                painter = painterResource(id = R.drawable.ic_close_red),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.spacing_2x))
                    .size(dimensionResource(R.dimen.spacing_3x))
            )

            Text(
                text = text,
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.spacing_2x),
                    top = dimensionResource(R.dimen.spacing_2x),
                    end = dimensionResource(R.dimen.spacing_2x),
                    bottom = dimensionResource(R.dimen.spacing_2x)
                ),
                style = ErsteTheme.typography.textStyle13.copy(
                    color = colorResource(R.color.dark_blue),
                    lineHeight = dimensionResource(id = R.dimen.text_size_standard).value.sp
                )
            )
        }
    }
}

/**
 * Preview fills the box with a real string resource so wrapping can be checked in the IDE.
 */
@Preview(showBackground = true)
@Composable
fun ShortMessagePreview() {
    ShortMessage(stringResource(R.string.pki_inbox_reject_contract_info_message))
}

/*
 * Draws a small status label: an icon followed by text inside a rounded, lightly tinted box, with
 * the icon, text and text colour supplied by the caller. The outer Box sets the spacing and
 * background, the inner Row sets the padding and centres its two children vertically, and a
 * preview shows the signed-contract variant.
 */
package com.taltevio.erste.ui.dsi.details.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Composable
fun LabelSign(
    @DrawableRes icon: Int,
    textSigned: String,
    textColor: Color
) {
    // Padding is applied before background, so the bottom spacing lies outside the rounded fill
    // and separates the label from whatever follows rather than enlarging the tinted area.
    Box(
        modifier = Modifier
            .padding(
                bottom = dimensionResource(id = R.dimen.spacing_2x)
            )
            .background(
                color = colorResource(id = R.color.default_background_light),
                shape = RoundedCornerShape(
                    size = dimensionResource(id = R.dimen.radius_8)
                )
            )
    ) {
        // This padding sits inside the background, giving the tinted box its horizontal and
        // vertical inset around the icon and text.
        Row(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_0_75x),
                    top = dimensionResource(id = R.dimen.spacing_0_5x),
                    end = dimensionResource(id = R.dimen.spacing_0_75x),
                    bottom = dimensionResource(id = R.dimen.spacing_0_5x)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.spacing_3x)),
                painter = painterResource(id = icon),
                contentDescription = ""
            )
            // The line height reuses a dimension resource by taking its numeric dp value and
            // treating it as sp, so a resource of 16dp gives a line height of 16sp, which scales
            // with the user's font size.
            Text(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.spacing_0_5x)),
                text = textSigned,
                style = ErsteTheme.typography.textStyle12.copy(
                    lineHeight = dimensionResource(id = R.dimen.text_size_standard_large).value.sp,
                    color = textColor,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}

@Preview
@Composable
fun LabelSignPreview() {
    LabelSign(
        icon = R.drawable.ic_pki_inbox_signed,
        textSigned = stringResource(id = R.string.pki_inbox_contract_status_signed_title),
        textColor = colorResource(id = R.color.george_blue)
    )
}

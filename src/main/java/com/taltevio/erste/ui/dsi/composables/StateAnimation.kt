/*
 * Shows an animation from a raw resource above a centered, semibold caption, stacked and centered
 * inside a Column that takes the caller's modifier. The animation gets a fixed width from
 * empty_state_image_size with spacing_2x padding. The caption reads from state remembered against
 * the passed text. The preview draws only the animation with an empty-state resource, not the
 * whole composable.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Composable
fun StateAnimation(
    @RawRes animation: Int,
    text: String,
    modifier: Modifier
) {
    // The text is remembered per value; a different text passed later replaces the shown one.
    val state = remember(text) { mutableStateOf(text) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The width is applied before the padding, so the padding falls inside the fixed width and
        // shrinks the area left for the animation.
        LottieAnimation(
            Modifier
                .width(dimensionResource(R.dimen.empty_state_image_size))
                .padding(dimensionResource(R.dimen.spacing_2x)),
            animation
        )
        // The line height reuses the dimension's bare number as sp, so a 20dp dimension becomes a
        // 20.sp line height that follows font scaling instead of staying a dp size.
        Text(
            text = state.value,
            textAlign = TextAlign.Center,
            style = ErsteTheme.typography.textStyle18.copy(
                color = colorResource(R.color.dark_blue),
                fontWeight = FontWeight.SemiBold,
                lineHeight = dimensionResource(R.dimen.text_size_larger).value.sp
            )
        )
    }
}

@Preview(
    showBackground = false,
)
@Composable
fun StateAnimationPreview() {
    stringResource(R.string.pki_inbox_empty_signing_contract_list)

    LottieAnimation(
        Modifier
            .width(dimensionResource(R.dimen.empty_state_image_size))
            .padding(dimensionResource(R.dimen.spacing_2x)),
        R.raw.anim_digital_signing_empty_state
    )
}

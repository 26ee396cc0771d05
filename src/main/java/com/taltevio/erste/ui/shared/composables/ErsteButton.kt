/*
 * Wraps the Material3 Button with fixed inner padding and a semibold 16-size label whose color
 * comes from the caller. The ErsteButton object shares the function's name, so
 * ErsteButton.colors(...) builds the ButtonColors argument and ErsteButton(...) draws the button.
 * DebouncedErsteButton calls this function with its own guarded onClick. The preview wraps the
 * button in ErsteTheme and picks colors by the system dark mode.
 */
package com.taltevio.erste.ui.shared.composables

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteDarkColors
import com.taltevio.erste.ui.shared.compose.ErsteLightColors
import com.taltevio.erste.ui.shared.compose.ErsteTheme

object ErsteButton {
    /**
     * Only the enabled container and content colors are set; disabled colors keep the
     * ButtonDefaults values.
     */
    @Composable
    fun colors(
        containerColor: Color,
        contentColor: Color,
    ): ButtonColors =
        ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
        )
}

@Composable
fun ErsteButton(
    text: String,
    textColor: Color,
    colors: ButtonColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape,
    enabled: Boolean
) {
    // onClick is passed through unchanged, so each tap reaches the caller; DebouncedErsteButton is
    // the variant that drops rapid repeats.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        contentPadding = PaddingValues(dimensionResource(id = R.dimen.spacing_2x))
    ) {
        // The color is applied after the weight, so the label is drawn in textColor rather than in
        // the content color from colors.
        Text(
            text = text,
            style = ErsteTheme.typography.textStyle16.copy(fontWeight = FontWeight.SemiBold).copy(color = textColor)
        )
    }
}

@Preview
@Composable
private fun ErsteButtonPreview() {
    ErsteTheme {
        ErsteButton(
            text = "Ersteüber",
            textColor = Color.White,
            colors = isSystemInDarkTheme().let { darkTheme ->
                ButtonDefaults.buttonColors(
                    containerColor =
                    if (darkTheme) {
                        // The disabled container reuses the same primary color, so the preview
                        // looks the same when enabled is false.
                        ErsteDarkColors.primary
                    } else {
                        ErsteLightColors.primary
                    },
                    disabledContainerColor =
                    if (darkTheme) {
                        ErsteDarkColors.primary
                    } else {
                        ErsteLightColors.primary
                    },
                    disabledContentColor = Color.Green
                )
            },
            onClick = {},
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_1x)),
            enabled = true
        )
    }
}

package com.taltevio.erste.ui.shared.composables

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only container and content colors are set; disabled colors keep the Material defaults.
 */
object ErsteButton {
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

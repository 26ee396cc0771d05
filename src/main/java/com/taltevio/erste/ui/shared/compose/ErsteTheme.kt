/*
 * Reads the currently provided colors and typography, so these getters work only inside
 * composition.
 */
package com.taltevio.erste.ui.shared.compose

import androidx.compose.runtime.Composable

object ErsteTheme {
    val colors: ErsteColors
        @Composable
        get() = LocalErsteColors.current

    val typography: ErsteTypography
        @Composable
        get() = LocalErsteTypography.current
}

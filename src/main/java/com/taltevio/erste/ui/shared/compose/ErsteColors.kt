/*
 * Groups the four color roles that the theme exposes through LocalErsteColors.
 */
package com.taltevio.erste.ui.shared.compose

import androidx.compose.ui.graphics.Color

data class ErsteColors(
    val primary: Color,
    val onPrimary: Color,
    val component: Color,
    val background: Color
)

/*
 * Defines the light and dark color sets and the composition local that carries the active one.
 */
package com.taltevio.erste.ui.shared.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val ErsteLightColors = ErsteColors(
    primary = Color(0xFF07A13F),
    onPrimary = Color(0xFF00497B),
    component = Color(0xFFFAFBFC),
    background = Color(0xFF07A468)
)

/**
 * Reuses light-set values in other roles; for example, its primary is the light onPrimary.
 */
val ErsteDarkColors = ErsteColors(
    primary = Color(0xFF00497B),
    onPrimary = Color(0xFFFFFFFF),
    component = Color(0xFF07A468),
    background = Color(0xFF07A13F)
)

/**
 * Readers outside any ErsteTheme get the light set.
 */
val LocalErsteColors = staticCompositionLocalOf { ErsteLightColors }

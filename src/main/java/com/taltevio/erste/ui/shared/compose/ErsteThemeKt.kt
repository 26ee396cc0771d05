/*
 * Installs colors and typography for the content subtree, defaulting to the light colors and the
 * default typography.
 */
package com.taltevio.erste.ui.shared.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun ErsteTheme(
    colors: ErsteColors = ErsteLightColors,
    typography: ErsteTypography = ErsteDefaultTypography,
    content: @Composable () -> Unit
) {
    // Both locals are static, so replacing either value recomposes the whole content.
    CompositionLocalProvider(
        LocalErsteColors provides colors,
        LocalErsteTypography provides typography,
        content = content
    )
}

package com.taltevio.erste.ui.shared.composables

import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.taltevio.erste.ui.shared.compose.ErsteTheme

object ErsteTopAppBar {

    /**
     * By default every content slot uses onPrimary over a primary container, and each argument
     * overrides only its own slot.
     */
    @Stable
    @Composable
    fun colors(
        containerColor: Color = ErsteTheme.colors.primary,
        navigationIconContentColor: Color = ErsteTheme.colors.onPrimary,
        titleContentColor: Color = ErsteTheme.colors.onPrimary,
        actionIconContentColor: Color = ErsteTheme.colors.onPrimary,
    ) = TopAppBarDefaults.topAppBarColors(
        containerColor = containerColor,
        navigationIconContentColor = navigationIconContentColor,
        titleContentColor = titleContentColor,
        actionIconContentColor = actionIconContentColor,
    )
}

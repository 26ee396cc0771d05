/*
 * Bundles a bar title with optional navigation and menu drawable ids and click handlers, each
 * defaulting to null.
 */
package com.taltevio.erste.ui.shared.composables

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

@Stable
data class TopAppBarParams(
    val title: String,
    @DrawableRes val navigationIcon: Int? = null,
    val onNavigationIconClick: (() -> Unit)? = null,
    @DrawableRes val menuIcon: Int? = null,
    val onMenuIconClick: (() -> Unit)? = null
)

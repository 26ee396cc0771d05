package com.taltevio.erste.ui.shared.composables

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

/**
 * Icon ids must be drawable resources; null leaves that icon unset.
 */
@Stable
data class TopAppBarParams(
    val title: String,
    @DrawableRes val navigationIconResId: Int? = null,
    @DrawableRes val menuIconResId: Int? = null,
    val onNavigationIconClick: (() -> Unit)? = null,
    val onMenuIconClick: (() -> Unit)? = null
)

/*
 * Immutable home state; defaults mean no dialog shown and no banners.
 */
package com.taltevio.erste.ui.home

import com.taltevio.smartbanking.retrofit.model.HomeBanner

data class HomeState(
    val isGeorgeOnboardingDialogShown: Boolean = false,
    val banners: List<HomeBanner> = emptyList()
)

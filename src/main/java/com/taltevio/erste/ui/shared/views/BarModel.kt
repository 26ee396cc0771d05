/*
 * Holds one bar's value, scaled against the largest value, and its background drawable.
 */
package com.taltevio.erste.ui.shared.views

import androidx.annotation.DrawableRes

data class BarModel(
    var value: Long,
    @DrawableRes
    var backgroundDrawable: Int
)

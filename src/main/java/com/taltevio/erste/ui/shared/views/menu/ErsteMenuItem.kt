/*
 * One popup menu entry: a text resource plus an optional icon resource.
 */
package com.taltevio.erste.ui.shared.views.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ErsteMenuItem(@StringRes val textRes: Int, @DrawableRes val iconRes: Int?)

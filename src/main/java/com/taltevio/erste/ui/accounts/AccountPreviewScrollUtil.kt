/*
 * Ties a toolbar to an app bar's collapse: on each offset change the title colour is white
 * adjusted by the scrolled fraction, and the toolbar background's opacity rises twice as fast as
 * that fraction.
 */
package com.taltevio.erste.ui.accounts

import android.graphics.Color
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.taltevio.erste.extensions.adjustAlpha

object AccountPreviewScrollUtil {

    private const val MAX_ALPHA = 255

    /**
     * Header scrolling effect
     */
    fun setToolbarTitle(
        appBarLayout: AppBarLayout,
        toolbar: Toolbar
    ) {
        appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val percentage: Float = (-verticalOffset).toFloat() / appBarLayout.totalScrollRange

            // Example: half collapsed gives percentage 0.5, so alpha is 1 and the background is
            // fully opaque (255).
            val alpha = (percentage * 2).coerceAtMost(1f)

            toolbar.setTitleTextColor(Color.WHITE.adjustAlpha(percentage))
            toolbar.background.alpha = (alpha * MAX_ALPHA).toInt()
        }
    }

}

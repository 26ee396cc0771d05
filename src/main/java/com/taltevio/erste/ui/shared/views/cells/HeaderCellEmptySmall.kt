/*
 * Creates a blank full-width spacer view whose height is the spacing_1x dimension, so it can sit
 * between cells as a small gap; each of the three constructors applies the same size once the
 * superclass is set up.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.taltevio.erste.R
import com.taltevio.erste.extensions.getDimensionPixelSize

class HeaderCellEmptySmall : View {
    constructor(context: Context) : super(context) {
        val height = context.getDimensionPixelSize(R.dimen.spacing_1x)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        // The minimum height keeps the gap when a parent replaces these layout params with its
        // own, for example with wrap_content.
        minimumHeight = height
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val height = context.getDimensionPixelSize(R.dimen.spacing_1x)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        minimumHeight = height
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val height = context.getDimensionPixelSize(R.dimen.spacing_1x)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        minimumHeight = height
    }
}

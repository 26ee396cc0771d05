/*
 * Gives TextCell fixed spacing, text sizes, line spacing and colors for form layouts by overriding
 * its getter hooks. Each getter looks up its dimension or color resource through the view's
 * context on every call and caches nothing.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.util.AttributeSet
import com.taltevio.erste.R
import com.taltevio.erste.extensions.getColorCompat
import com.taltevio.erste.extensions.getDimensionPixelSize

class FormTextCell : TextCell {

    constructor(context: Context) : super(context)
    /**
     * These constructors pass their arguments straight to TextCell, so Android can inflate the
     * view from XML with or without a default style.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) :
        super(context, attributeSet, defStyle)

    override fun getVerticalPadding(): Int = this.context.getDimensionPixelSize(R.dimen.spacing_1_5x)
    override fun getHorizontalPadding(): Int = this.context.getDimensionPixelSize(R.dimen.spacing_2x)
    override fun getPaddingBetweenViews(): Int = this.context.getDimensionPixelSize(R.dimen.spacing_0_5x)

    override fun getLabelTextSize(): Int = this.context.getDimensionPixelSize(R.dimen.text_size_smaller)
    /**
     * Label and value both use the same extra line-spacing resource, so changing it affects both
     * texts.
     */
    override fun getLabelLineSpacingExtra(): Int =
        this.context.getDimensionPixelSize(R.dimen.line_spacing_extra_0_5x)

    override fun getLabelColor(): Int = this.context.getColorCompat(R.color.bg_transaction_blue)

    override fun getValueTextSize(): Int = this.context.getDimensionPixelSize(R.dimen.text_size_standard)
    override fun getValueLineSpacingExtra(): Int =
        this.context.getDimensionPixelSize(R.dimen.line_spacing_extra_0_5x)

    override fun getValueColor(): Int = this.context.getColorCompat(R.color.dark_blue)
}

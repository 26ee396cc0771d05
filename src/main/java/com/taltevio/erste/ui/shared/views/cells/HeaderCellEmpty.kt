/*
 * An empty view sized like a header: every constructor gives it the parent's full width and the
 * cell_header_height dimension as its height.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.taltevio.erste.R
import com.taltevio.erste.extensions.getDimensionPixelSize

class HeaderCellEmpty: View {

    /**
     * The header height is set both as the layout height and as the minimum height used in
     * measurement; all three constructors repeat these same two steps, so each entry point yields
     * the same size.
     */
    constructor(context: Context) : super(context) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getDimensionPixelSize(R.dimen.cell_header_height))
        minimumHeight = context.getDimensionPixelSize(R.dimen.cell_header_height)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getDimensionPixelSize(R.dimen.cell_header_height))
        minimumHeight = context.getDimensionPixelSize(R.dimen.cell_header_height)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getDimensionPixelSize(R.dimen.cell_header_height))
        minimumHeight = context.getDimensionPixelSize(R.dimen.cell_header_height)
    }


}

/*
 * Renders a large section header as a text view of fixed height with its text pinned to the bottom
 * edge. Construction reads the XML background colour first, then applies the fixed height, padding
 * and text appearance.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.taltevio.erste.R
import com.taltevio.erste.extensions.getColorCompat
import com.taltevio.erste.extensions.getDimensionPixelSize

class HeaderCellLarge @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        extractAttrs(attrs)

        val height = context.getDimensionPixelSize(R.dimen.header_cell_large_height)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        minHeight = height
        // Bottom gravity sets the text against the lower padding of the fixed height.
        gravity = Gravity.BOTTOM

        val padding = context.getDimensionPixelSize(R.dimen.spacing_2x)
        val verticalPadding = context.getDimensionPixelSize(R.dimen.spacing_1_75x)
        setPadding(padding, verticalPadding, padding, verticalPadding)
        setTextAppearance(context, R.style.HeaderCellLargeTextAppearance)
    }

    fun extractAttrs(attributeSet: AttributeSet?) {
        // With no attribute set, as when the view is built in code, no background is set at all;
        // the default light colour only applies to XML-inflated headers that omit backgroundColor.
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.HeaderCellLarge)
            setBackgroundColor(typedArray.getColor(R.styleable.HeaderCellLarge_backgroundColor,
                    context.getColorCompat(R.color.default_background_light)))
            typedArray.recycle()
        }
    }
}

/*
 * A selectable row that shows a text and an optional tick mark, set up from TickCheckCell XML
 * attributes. Construction first applies the selector background and spacing_2x padding on every
 * side, then reads the text and tick visibility. The cell does not implement Pickable and wires no
 * click handling of its own.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltevio.erste.R
import com.taltevio.erste.databinding.CellTickCheckBinding
import com.taltevio.erste.extensions.getDimensionPixelSize
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.extensions.setHorizontalPadding
import com.taltevio.erste.extensions.setVerticalPadding

class TickCheckCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CellTickCheckBinding.inflate(LayoutInflater.from(context), this)

    var cellText: String
        get() = binding.cellText.text.toString()
        set(value) {
            binding.cellText.text = value
        }

    /**
     * Reads and sets the tick view's visibility through the isVisible extension, so the cell keeps
     * no separate flag.
     */
    var isTickCheckVisible: Boolean
        get() = binding.tick.isVisible
        set(value) {
            binding.tick.isVisible = value
        }

    init {
        initLayout()
        initAttrs(attrs)
    }

    private fun initLayout() {
        setBackgroundResource(R.drawable.item_selector)

        // The same spacing_2x dimension, taken in pixels, pads both axes.
        setVerticalPadding(context.getDimensionPixelSize(R.dimen.spacing_2x))
        setHorizontalPadding(context.getDimensionPixelSize(R.dimen.spacing_2x))
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TickCheckCell, 0, 0)

        // Attribute index 0 holds the text, index 1 the tick visibility
        cellText = typedArray.getString(0).orEmpty()
        // When the attribute is absent, the tick starts hidden.
        isTickCheckVisible = typedArray.getBoolean(1, false)

        typedArray.recycle()
    }
}

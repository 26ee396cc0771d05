/*
 * A tappable row showing an icon, a label and an optional divider, configured from `TextIconCell`
 * attributes. `init` first sets padding and the background, then reads the attributes.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltevio.erste.R
import com.taltevio.erste.databinding.CellPickerContactBinding
import com.taltevio.erste.extensions.isVisible

class ContactPickerCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CellPickerContactBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Delegates to the label view, so reading it returns whatever text is currently displayed.
     */
    var label: String
        get() = binding.label.text.toString()
        set(value) {
            binding.label.text = value
        }

    init {
        initLayout()
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        context
            .obtainStyledAttributes(
                attrs, R.styleable.TextIconCell,
                0, 0
            ).apply {
                // A missing text attribute yields an empty label rather than null.
                label = getString(1).orEmpty()
                // Without an icon attribute, 0 is passed as the resource id.
                binding.icon.setImageResource(
                    getResourceId(
                        0,
                        0
                    )
                )
                // The divider stays hidden unless the attribute is true.
                binding.divider.isVisible = getBoolean(2, false)
                recycle()
            }
    }

    private fun initLayout() {
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_2x)

        // The left, top and right sides get `spacing_2x` while the bottom padding is 0.
        setPadding(padding, padding, padding, 0)
        setBackgroundResource(R.drawable.item_selector)
    }

}

/*
 * A horizontal LinearLayout row that inflates a label view and a value view, gives itself a white
 * background and fixed padding, and exposes both texts as string properties. Construction inflates
 * the layout before it applies the XML label attribute, because the label setter writes straight
 * into the binding and would fail if the binding were not yet set.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.taltevio.erste.R
import com.taltevio.erste.databinding.ViewMaestroAmountBinding
import com.taltevio.erste.extensions.getColorCompat
import com.taltevio.erste.extensions.getDimensionPixelSize

class MaestroAmountCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ViewMaestroAmountBinding

    /**
     * The getter ignores the backing field and reads the view's text. A null assigned here
     * therefore reads back as an empty string, not null.
     */
    var label: String? = null
        get() = binding.labelView.text.toString()
        set(value) {
            field = value
            binding.labelView.text = value
        }

    var value: String? = null
        get() = binding.valueView.text.toString()
        set(value) {
            field = value
            binding.valueView.text = value
        }

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        initLayout()
        attrs?.apply {
            extractAttrs(this)
        }
    }

    private fun extractAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.MaestroAmountCell
        ).apply {
            // Index 0 is the first entry of the R.styleable.MaestroAmountCell array. Assigning
            // through the property also updates the label view. recycle must follow so the
            // TypedArray is released.
            label = getString(0)

            recycle()
        }
    }


    private fun initLayout() {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        setBackgroundColor(context.getColorCompat(R.color.white))

        // Passing this as the root attaches the inflated views directly to the cell.
        binding = ViewMaestroAmountBinding.inflate(LayoutInflater.from(context), this)

        val verticalPadding = context.getDimensionPixelSize(R.dimen.spacing_2_5x)
        val horizontalPadding = context.getDimensionPixelSize(R.dimen.spacing_2x)

        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
    }
}

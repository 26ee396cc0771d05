/*
 * Shows a label and a value in two text views, styled from XML attributes when inflated and read
 * or replaced afterwards as plain strings. The item_selector background is set before attributes
 * are read. Each text view uses a text appearance resource if one is given, otherwise a fixed
 * fallback size in pixels.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.taltevio.erste.R
import com.taltevio.erste.databinding.CellPasteTextBinding
import com.taltevio.erste.extensions.getDimensionPixelSize

@Suppress("MagicNumber")
class TextPasteCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CellPasteTextBinding.inflate(LayoutInflater.from(context), this)

    init {
        initLayout()
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Reads by index from the TextIconCell styleable; absent strings become empty text, and
        // the array is recycled at the end.
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextIconCell, 0, 0)
        with(array) {
            val label = getString(1)
            setLabel(label.orEmpty())

            val value = getString(5)
            setValue(value.orEmpty())

            setTextAppearanceOrSize(binding.label, getResourceId(2, 0), R.dimen.text_size_standard)
            setTextAppearanceOrSize(binding.value, getResourceId(6, 0), R.dimen.text_size_smaller)

            // When index 4 is absent, the label falls back to bg_transaction_blue and the value to
            // dark_blue.
            binding.label
                .setTextColor(getColor(4, ContextCompat.getColor(context, R.color.bg_transaction_blue)))

            binding.value
                .setTextColor(getColor(4, ContextCompat.getColor(context, R.color.dark_blue)))

            recycle()
        }
    }

    /**
     * An appearance id of 0 means none was given, so the fallback dimension is resolved to pixels
     * and applied with COMPLEX_UNIT_PX, which avoids scaling it a second time.
     */
    private fun setTextAppearanceOrSize(view: TextView, appearance: Int, fallbackSize: Int) {
        if (appearance != 0) {
            TextViewCompat.setTextAppearance(view, appearance)
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getDimensionPixelSize(fallbackSize).toFloat())
        }
    }

    private fun initLayout() {
        setBackgroundResource(R.drawable.item_selector)
    }

    /**
     * Returns the shown text as a String, empty when none was set.
     */
    fun getLabel() = binding.label.text.toString()

    fun getValue() = binding.value.text.toString()

    fun setLabel(value: String) {
        binding.label.text = value
    }

    fun setValue(value: String) {
        binding.value.text = value
    }
}

/*
 * A single-line picker cell with a label and a value, both read at inflation from the
 * TextPickableCell attributes and drawn over the item_selector background. Tapping the value text,
 * rather than a chevron, reports a click on the whole cell.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltevio.erste.R
import com.taltevio.erste.databinding.CellTextLinePickableBinding

class TextPickableLineCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Pickable {

    private val binding = CellTextLinePickableBinding.inflate(LayoutInflater.from(context), this)

    var value: String
        get() = binding.value.text.toString()
        set(value) {
            binding.value.setText(value)
        }

    var label: String
        get() = binding.label.text.toString()
        set(value) {
            binding.label.setText(value)
        }

    init {
        initAttrs(attrs)
        initLayouts()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Shares the TextPickableCell styleable, so the same XML attributes set up both cell
        // types.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextPickableCell, 0, 0)

        // Attribute index 0 holds the label, index 1 the value
        label = typedArray.getString(0).orEmpty()
        value = typedArray.getString(1).orEmpty()

        typedArray.recycle()
    }

    private fun initLayouts() {
        setBackgroundResource(R.drawable.item_selector)
    }

    fun isEmpty() = TextUtils.isEmpty(binding.value.text)

    /**
     * Ignored, so the enabled state is left unchanged.
     */
    override fun setEnabled(value: Boolean) = Unit

    override fun setPickerListener(listener: OnClickListener?) {
        // The value text view is the tap target, and the callback receives the cell itself; a null
        // listener does nothing.
        binding.value.setOnClickListener { listener?.onClick(this) }
    }
}

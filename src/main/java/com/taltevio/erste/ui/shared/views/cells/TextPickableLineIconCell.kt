/*
 * A value-only picker line with a chevron: it has no label property, reads only the value
 * attribute at inflation and uses the item_selector background. A chevron tap is reported to the
 * listener as a click on the whole cell.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltevio.erste.R
import com.taltevio.erste.databinding.CellTextLineIconPickableBinding

class TextPickableLineIconCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Pickable {

    private val binding = CellTextLineIconPickableBinding.inflate(LayoutInflater.from(context), this)
    private val chevronPicker = binding.chevronPicker

    var value: String
        get() = binding.value.text.toString()
        set(value) {
            binding.value.setText(value)
        }

    init {
        initAttrs(attrs)
        initLayouts()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Reuses the TextPickableCell styleable; a label given at index 0 in XML is not read here.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextPickableCell, 0, 0)

        // Attribute index 1 holds the value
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
        // A null listener leaves chevron taps doing nothing; otherwise the callback gets the cell,
        // not the chevron.
        chevronPicker.setOnClickListener { listener?.onClick(this) }
    }
}

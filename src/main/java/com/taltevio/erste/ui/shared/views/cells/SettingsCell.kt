/*
 * Builds a settings row from an inflated layout of label, value and icon, styled from TextIconCell
 * attributes. The binding is created before init runs, so padding, the selector background and
 * then the attribute values can be applied to its views. Label and value are plain proxies to the
 * text views, and setValueTextColor colours the value and tints the icon together.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.taltevio.erste.R
import com.taltevio.erste.databinding.CellSettingsBinding
import com.taltevio.erste.extensions.getDimensionPixelSize
import com.taltevio.erste.extensions.isVisible
import androidx.core.content.ContextCompat

class SettingsCell @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent attaches the layout's views to this cell.
     */
    private val binding = CellSettingsBinding.inflate(LayoutInflater.from(context), this)

    init {
        initLayout()
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val attributes: TypedArray = context.obtainStyledAttributes(
                attrs, R.styleable.TextIconCell, 0, 0)

        // Label and value only proxy the binding's text views, so setting them here works even
        // though they are declared further down.
        label = attributes.getString(R.styleable.TextIconCell_label) ?: ""
        value = attributes.getString(R.styleable.TextIconCell_value) ?: ""
        // A labelSize or valueSize attribute is applied as a whole text appearance style; only
        // without it is a pixel size taken from a dimension.
        if (attributes.hasValue(R.styleable.TextIconCell_labelSize)) TextViewCompat.setTextAppearance(binding.label,
                attributes.getResourceId(R.styleable.TextIconCell_labelSize, 0))
        else binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_standard))
        if (attributes.hasValue(R.styleable.TextIconCell_valueSize)) TextViewCompat.setTextAppearance(binding.value,
                attributes.getResourceId(R.styleable.TextIconCell_valueSize, 0))
        else binding.value.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_smaller))
        // One textColor attribute colours both texts; the differing defaults apply only when it is
        // absent.
        binding.label.setTextColor(attributes.getColor(R.styleable.TextIconCell_textColor,
                ContextCompat.getColor(context, R.color.dark_blue)))
        binding.value.setTextColor(attributes.getColor(R.styleable.TextIconCell_textColor,
                ContextCompat.getColor(context, R.color.george_blue)))
        // Without an icon attribute the resource id is 0, which sets no image.
        binding.icon.setImageResource(attributes.getResourceId(R.styleable.TextIconCell_icon, 0))
        // The value text stays hidden unless hasValue is true.
        binding.value.isVisible = attributes.getBoolean(R.styleable.TextIconCell_hasValue, false)
        attributes.recycle()
    }

    private fun initLayout() {
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_2x)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.drawable.item_selector)
    }

    var label: String
        get() = binding.label.text.toString()
        set(value) {
            binding.label.text = value
        }

    var value: String
        get() = binding.value.text.toString()
        set(value) {
            binding.value.text = value
        }

    fun setValueTextColor(color: Int) {
        binding.value.setTextColor(color)
        binding.icon.imageTintList = ColorStateList.valueOf(color)
    }
}

/*
 * Reusable icon-and-label action view. The binding inflates its layout into this ConstraintLayout;
 * init then sets padding and a borderless selectable background and reads the icon and label from
 * the FundActionView XML attributes. Enabled state is copied to the child views so their
 * state-based drawables and colors follow it.
 */
package com.taltevio.erste.ui.funds

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.taltevio.erste.R
import com.taltevio.erste.databinding.FundActionsItemBinding
import com.taltevio.erste.extensions.getDrawableFromTheme

class FundActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run before the init block in declaration order, so binding is ready
     * when initAttrs uses it.
     */
    private val binding = FundActionsItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        initLayout()
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.FundActionView, 0, 0)

        // Attribute indices within R.styleable.FundActionView: icon, then label
        binding.icon.setImageDrawable(a.getDrawable(0))
        // getString returns null when the attribute is missing, leaving the label empty.
        binding.label.text = a.getString(1)
        // The TypedArray goes back to the pool here and must not be read afterwards.
        a.recycle()
    }

    private fun initLayout() {
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_2x)
        setPadding(padding, padding, padding, padding)
        background = context.getDrawableFromTheme(android.R.attr.selectableItemBackgroundBorderless)
    }

    override fun setEnabled(enabled: Boolean) {
        binding.iconContainer.isEnabled = enabled
        binding.label.isEnabled = enabled
        super.setEnabled(enabled)
    }

    /**
     * Replaces the icon set from XML at runtime.
     */
    fun setIcon(@DrawableRes drawableRes: Int) {
        binding.icon.setImageResource(drawableRes)
    }
}

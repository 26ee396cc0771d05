/*
 * A checkbox row with a text label. It inflates its layout into itself, and in `init` it reads XML
 * attributes, makes a tap anywhere on the row toggle the box, and tints the box. Every state
 * change goes through the inner checkbox. A listener set with `setOnCheckedChangeListener`
 * therefore sees XML-free toggles from row taps, label taps and direct `isChecked` writes alike.
 * `setLinkMovementMethod` is for labels with link spans, where the label itself must handle
 * touches.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.CompoundButtonCompat
import com.taltevio.erste.R
import com.taltevio.erste.databinding.CellCheckboxPkiBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import androidx.core.content.ContextCompat

class CheckBoxPkiCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent attaches the inflated views directly to the cell; this initializer
     * runs before the `init` block, which relies on `binding`.
     */
    private val binding = CellCheckboxPkiBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * Has no backing field, so writing it changes the inner checkbox and fires its change listener
     * whenever the state actually flips.
     */
    var isChecked: Boolean
        get() = binding.checkbox.isChecked
        set(checked) {
            binding.checkbox.isChecked = checked
        }

    init {
        extractAttrs(attrs)
        initBehavior()
        setCheckBoxStateColor()
    }

    private fun extractAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs, R.styleable.CheckBoxCell, 0, 0
        ).apply {
            // When attributes are absent the defaults apply: unchecked, an empty label and
            // `dark_blue` text.
            binding.checkbox.isChecked = getBoolean(2, false)
            binding.label.text = getString(4).orEmpty()
            binding.label.setTextColor(
                getInt(
                    5,
                    ContextCompat.getColor(context, R.color.dark_blue)
                )
            )
            // Returns the typed array for reuse, so no reads may follow it.
            recycle()
        }
    }

    private fun initBehavior() {
        // A tap on the row outside the box flips the checked state.
        setOnClickListener { toggleCheckBox() }
    }

    private fun setCheckBoxStateColor() {
        // The negated attribute matches any state without `state_checked`; both entries use
        // `george_blue`, so the tint is identical checked or unchecked.
        val states = ColorStateList(
            arrayOf(
                // Checkbox unchecked state
                intArrayOf(-android.R.attr.state_checked),
                // Checkbox checked state
                intArrayOf(android.R.attr.state_checked)
            ), intArrayOf(
                ContextCompat.getColor(context, R.color.george_blue),
                ContextCompat.getColor(context, R.color.george_blue)
            )
        )
        CompoundButtonCompat.setButtonTintList(binding.checkbox, states)
    }

    private fun toggleCheckBox() {
        // Goes through the property setter, so the checkbox's listener is notified.
        isChecked = !isChecked
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.checkbox.setOnCheckedChangeListener(listener)
    }

    fun setTextSize(textSize: Int) {
        // The number is interpreted in sp, so 14 becomes 14sp and scales with the user's font
        // setting.
        binding.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
    }

    fun setLabel(textResId: Int) {
        binding.label.setText(textResId)
    }

    fun setLabel(text: CharSequence?) {
        binding.label.text = text
    }

    fun setLinkMovementMethod() {
        // Link spans only respond to taps once this movement method is set; after that the label
        // consumes touches, so it gets its own listener to keep toggling.
        binding.label.movementMethod = LinkMovementMethod.getInstance()
        binding.label.setThrottlingClickListener { toggleCheckBox() }
    }
}

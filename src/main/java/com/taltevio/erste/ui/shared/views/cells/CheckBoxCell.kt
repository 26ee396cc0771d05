/*
 * Builds a clickable row with a text label and one checkbox on the left or right, drawn as a
 * tinted square or as a circle. Side, type, initial state and label come from XML attributes. The
 * layout holds two checkbox views, and only the one on the chosen side is shown; isChecked,
 * setChecked and setOnCheckedChangeListener act on that one only. Clicking the row, or the label
 * after setLinkMovementMethod, toggles it.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.CompoundButtonCompat
import com.taltevio.erste.R
import com.taltevio.erste.databinding.CellCheckboxBinding
import com.taltevio.erste.extensions.getDimensionPixelSize
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.isVisible
import androidx.core.content.ContextCompat

class CheckBoxCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each key matches the integer stored in the side attribute.
     */
    private enum class Side(val key: Int) {
        LEFT(0),
        RIGHT(1);

        companion object {

            fun fromKey(key: Int): Side {
                // first throws NoSuchElementException when no entry has the key.
                return values().first { it.key == key }
            }
        }
    }

    private enum class CheckBoxType(val key: Int) {
        SQUARE(0),
        CIRCLE(1);

        companion object {

            fun fromKey(key: Int): CheckBoxType {
                return values().first { it.key == key }
            }
        }
    }

    private val binding = CellCheckboxBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set only from the attributes during init, so the side stays fixed after construction.
     */
    private var checkBoxSide: Side = Side.RIGHT
    private var checkBoxType: CheckBoxType = CheckBoxType.SQUARE

    init {
        // Attributes are read first, so side and state are set before the click behaviour and the
        // padding (left, top, right, bottom).
        extractAttrs(attrs)
        initBehavior()

        setPadding(
            context.getDimensionPixelSize(R.dimen.spacing_2x),
            context.getDimensionPixelSize(R.dimen.spacing_1_25x),
            context.getDimensionPixelSize(R.dimen.spacing_0_75x),
            context.getDimensionPixelSize(R.dimen.spacing_1_25x)
        )
    }

    private fun extractAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.CheckBoxCell, 0, 0).apply {
            // Indices: 0 is the side and 1 the type, both defaulting to key 0, so a missing side
            // attribute gives LEFT although the field starts as RIGHT. 2 is the checked state for
            // both boxes, 4 the label text and 5 its colour.
            setCheckBoxSide(Side.fromKey(getInt(0, 0)))
            setCheckBoxType(CheckBoxType.fromKey(getInt(1, 0)))
            binding.checkboxRight.isChecked =
                getBoolean(2, false)
            binding.checkboxLeft.isChecked =
                getBoolean(2, false)
            binding.label.text = getString(4) ?: ""
            binding.label.setTextColor(
                getInt(
                    5,
                    ContextCompat.getColor(context, R.color.dark_blue)
                )
            )

            recycle()
        }
    }

    private fun initBehavior() {
        setOnClickListener {
            toggleCheckBox()
        }
    }

    private fun setCheckBoxSide(value: Side) {
        checkBoxSide = value

        when (checkBoxSide) {
            Side.LEFT -> {
                binding.checkboxRight.isVisible = false
                binding.checkboxLeft.isVisible = true
            }
            Side.RIGHT -> {
                binding.checkboxLeft.isVisible = false
                binding.checkboxRight.isVisible = true
            }
        }
    }

    private fun setCheckBoxType(value: CheckBoxType) {
        checkBoxType = value

        when (value) {
            CheckBoxType.CIRCLE -> {
                binding.checkboxRight.setButtonDrawable(R.drawable.ic_check_box_circle)
                binding.checkboxLeft.setButtonDrawable(R.drawable.ic_check_box_circle)
            }
            CheckBoxType.SQUARE -> {
                // The square type keeps the layout's drawable and only adds the tint.
                setCheckBoxStateColor()
            }
        }
    }

    private fun toggleCheckBox() {
        setChecked(!isChecked())
    }

    fun setCheckBoxStateColor() {
        // Unchecked and checked states both map to the same blue, so the tint does not change with
        // state.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.george_blue),
            ContextCompat.getColor(context, R.color.george_blue)
        )

        val stateList = ColorStateList(states, colors)

        CompoundButtonCompat.setButtonTintList(binding.checkboxRight, stateList)
        CompoundButtonCompat.setButtonTintList(binding.checkboxLeft, stateList)
    }

    /**
     * Reads only the box on the configured side and ignores the hidden box's state.
     */
    fun isChecked() = when (checkBoxSide) {
        Side.LEFT -> binding.checkboxLeft.isChecked
        Side.RIGHT -> binding.checkboxRight.isChecked
    }

    fun setChecked(checked: Boolean) {
        when (checkBoxSide) {
            Side.LEFT -> binding.checkboxLeft.isChecked = checked
            Side.RIGHT -> binding.checkboxRight.isChecked = checked
        }
    }

    fun setDefaultLabelColor() {
        binding.label.setTextColor(ContextCompat.getColor(context, R.color.dark_blue))
    }

    fun setLabel(@StringRes textRes: Int) {
        binding.label.setText(textRes)
    }

    fun setLabel(text: CharSequence?) {
        binding.label.text = text
    }


    /**
     * LinkMovementMethod lets link spans in the label respond to taps, and the throttled click
     * listener makes a click on the label toggle the box as well.
     */
    fun setLinkMovementMethod() {
        binding.label.movementMethod = LinkMovementMethod.getInstance()
        binding.label.setThrottlingClickListener {
            toggleCheckBox()
        }
    }

    /**
     * Attached only to the box on the configured side.
     */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        when (checkBoxSide) {
            Side.LEFT -> binding.checkboxLeft.setOnCheckedChangeListener(listener)
            Side.RIGHT -> binding.checkboxRight.setOnCheckedChangeListener(listener)
        }
    }
}

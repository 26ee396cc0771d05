package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltevio.erste.R
import com.taltevio.erste.databinding.CellRadioButtonBinding

/**
 * A cell used in forms containing a radio button.
 *
 * Meant to be used within a group of cells, like in `FormRadioGroupCell`.
 */
class FormRadioButtonCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val groupId: String? = null
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CellRadioButtonBinding

    init {
        // Passing this as the parent attaches the inflated layout directly to this cell.
        binding = CellRadioButtonBinding.inflate(LayoutInflater.from(context), this)

        setBackgroundResource(R.drawable.item_selector_white)
        // Runs before any checkedChangeListener is assigned, so the checked state read from XML
        // never reaches a listener.
        initAttrs(attrs)

        setOnClickListener {
            // An unchecked cell always becomes checked on click; a checked cell unchecks itself
            // only when isDeselectable is true.
            if (isDeselectable || !isChecked) {
                isChecked = !isChecked
            }
        }

        // Set the radio button as unclickable in order to pass the click event to the parent
        binding.radio.isClickable = false
    }

    /**
     * Set to true if this cell can be deselected.
     */
    var isDeselectable: Boolean = false

    /**
     * Sets callback that notifies the parent that the checked state of the radio button changed.
     */
    var checkedChangeListener: ((Boolean) -> Unit)? = null
        set(value) {
            field = value

            if (value == null) {
                binding.radio.setOnCheckedChangeListener(null)
                return
            }
            // The radio listener reads checkedChangeListener at call time, so it always calls the
            // latest value of the property.
            binding.radio.setOnCheckedChangeListener { _, isChecked ->
                checkedChangeListener?.invoke(isChecked)
            }
        }

    /**
     * The label of the cell. Sets the radio group ID and the cell view id based on the label and groupId.
     */
    var label: String?
        get() = binding.rowText.text.toString()
        set(value) {
            binding.rowText.text = value
            // Ids come from groupId plus label. For example, groupId "5" and label "Yes" hash
            // "5Yes" for the cell and "5Yes_radio" for the button. Two cells with equal labels in
            // one group share ids.
            binding.radio.id = (groupId + value + "_radio").hashCode()
            id = (groupId + value).hashCode()
        }

    /**
     * Set to show the bottom divider
     */
    var showBottomDivider: Boolean
        get() = binding.bottomDivider.visibility == View.VISIBLE
        set(value) {
            binding.bottomDivider.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Programmatically set/get the radio buttons state.
     */
    var isChecked: Boolean
        get() = binding.radio.isChecked
        set(value) {
            binding.radio.isChecked = value
        }

    private fun initAttrs(attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.FormRadioButtonCell,
            0,
            0
        )

        // The indices are positions of the attributes within R.styleable.FormRadioButtonCell.
        label = typedArray.getString(1)
        isChecked = typedArray.getBoolean(0, false)
        showBottomDivider = typedArray.getBoolean(2, false)

        typedArray.recycle()
    }
}

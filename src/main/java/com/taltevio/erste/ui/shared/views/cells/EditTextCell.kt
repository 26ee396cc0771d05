/*
 * A labelled text input cell that reports its text as a `String`. `initLayout` inflates the
 * layout, and `bindInput` then finds the label and input and attaches a watcher.
 * `extractAttributes` applies XML settings to those views; because every access is null-safe, it
 * has no effect if it runs before binding. Each edit sends the full text to `cellChangeListener`,
 * and any non-empty text resets the label from its error color.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.views.ErsteEditText

open class EditTextCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChangeableBaseCell<String>(context, attrs, defStyleAttr) {

    companion object {
        private const val MAX_LINES = 4
    }

    /**
     * -1 means no length limit; the value stays 0 until attributes are read.
     */
    private var maxLength = 0

    /**
     * Null until `bindInput` finds them, so earlier calls through them are silently skipped.
     */
    private var label: TextView? = null
    private var input: ErsteEditText? = null

    /**
     * Add an InputFilter to the edittext
     */
    fun addInputFilter(inputFilter: InputFilter?) {
        val currentFilters = input?.filters ?: emptyArray()
        // Appends rather than replaces: with one existing filter the new array has size 2, and the
        // new filter goes at index 1.
        val newFilters = Array(currentFilters.size + 1) { index ->
            if (index < currentFilters.size) {
                currentFilters[index]
            } else {
                inputFilter
            }
        }
        input?.filters = newFilters
    }

    /**
     * Sets the OnFocusChangeListener of the edittext in the cell
     */
    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        // Focus events are taken from the inner input rather than from the cell itself.
        input?.onFocusChangeListener = listener
    }

    override fun extractAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.EditTextCell,
            0,
            0
        ).apply {
            label?.text =
                getString(2).orEmpty()
            input?.hint = getString(1).orEmpty()
            input?.inputType = getInt(
                0,
                InputType.TYPE_CLASS_TEXT
            )
            maxLength = getInt(3, -1)
            if (maxLength != -1) {
                // Replaces the whole filter array with a single length filter, so maxLength 10
                // leaves only `LengthFilter(10)`.
                input?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
            if (getBoolean(
                    4,
                    false
                )
            ) {
                // Goes through the override below, so both the cell and the input are disabled.
                setEnabled(false)
            }
            recycle()
        }
    }

    fun getValue(): String {
        return input?.text.toString()
    }

    fun setValue(value: String?) {
        input?.setText(value)
        value?.let {
            // Moves the cursor to the end of the new text, so "abc" gives selection 3; a null
            // value skips this step.
            input?.text?.length?.let { length ->
                input?.setSelection(length)
            }
        }
    }

    override fun initLayout() {
        // `attachToRoot` true makes the inflated views children of this cell.
        LayoutInflater.from(context).inflate(R.layout.cell_edit_text, this, true)
        bindInput()
    }

    /** Finds the inflated label and input and reports the input's changes (a subclass that inflates its own layout calls it too). */
    protected fun bindInput() {
        weightSum = 1f
        input = findViewById(R.id.input)
        label = findViewById(R.id.label)

        // The input can grow to at most `MAX_LINES` (4) lines.
        input?.setMaxLines(MAX_LINES)
        input?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Also runs for text set by `setValue`. An empty result leaves any error color in
            // place, but the listener is still notified.
            override fun afterTextChanged(s: Editable?) {
                s.toString().let {
                    if (it.isNotEmpty()) {
                        hideValidationError()
                    }
                    cellChangeListener?.onCellChange(it)
                }
            }
        })
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The base call does not reach the inner input, so it is toggled separately.
        input?.isEnabled = enabled
    }

    fun setHint(hint: String?) {
        input?.hint = hint
    }

    fun setInputFilters(inputFilters: Array<InputFilter>) {
        // Overwrites the whole array, dropping the length filter from attributes and any filters
        // added with `addInputFilter`.
        input?.filters = inputFilters
    }

    fun setLabel(label: String) {
        this.label?.text = label
    }

    fun setPasteListener(listener: ErsteEditText.PasteListener?) {
        input?.setPasteListener(listener)
    }

    fun setTransformationMethod(transformationMethod: TransformationMethod?) {
        input?.transformationMethod = transformationMethod
    }

    /**
     * A validation error is shown only through the label's text color.
     */
    fun hideValidationError() = label?.setTextColor(labelNormalColor)
    fun showValidationError() = label?.setTextColor(labelErrorColor)
}

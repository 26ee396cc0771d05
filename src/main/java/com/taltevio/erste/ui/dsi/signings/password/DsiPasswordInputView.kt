/*
 * Tracks one active field in currentField and routes every tap, focus gain and text change through
 * resolveFocus. resolveFocus moves focus and the delete handler to that field and shows the
 * keyboard. Typing a character moves currentField forward along the inputs list. A delete on an
 * empty field clears the field before it and selects that one. After each text change, the value
 * is rebuilt from all six fields for the change and completion callbacks.
 */
package com.taltevio.erste.ui.dsi.signings.password

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ViewPkiPasswordInputBinding
import com.taltevio.erste.extensions.setTextChangedListener
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import com.taltevio.erste.ui.shared.views.EndSelectionEditText
import com.taltevio.smartbanking.custom.EditTextDotTransformationMethod

/**
 * Six-field masked numeric password input. Focus moves forward as digits are entered and
 * back on delete; listeners are notified on every change and once all fields are filled.
 */
class DsiPasswordInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewPkiPasswordInputBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The order of this list defines forward and backward navigation, and PASSWORD_LENGTH assumes
     * it holds six fields.
     */
    private val inputs = listOf(
        binding.firstNumber,
        binding.secondNumber,
        binding.thirdNumber,
        binding.fourthNumber,
        binding.fifthNumber,
        binding.sixthNumber
    )

    /**
     * The field that resolveFocus focuses and gives the delete handler to; it starts at the first
     * field, and clearInput resets it there.
     */
    private var currentField: EditText? = binding.firstNumber

    private val inputOnClickListener = OnClickListener {
        resolveFocus()
    }

    private val inputFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            // Any field that gains focus hands it back to currentField, so a tap on the fifth
            // field while the second is current still leaves input on the second.
            resolveFocus()
        }
    }

    private val inputOnKeyListener = OnKeyListener { view, keyCode, event ->
        view as EditText
        // Only a delete press on an already empty field is handled here; a delete on a field with
        // text falls through, so the field removes its own character.
        if (keyCode == KeyEvent.KEYCODE_DEL && view.text.isEmpty() && event.action == KeyEvent.ACTION_DOWN) {
            val prev = view.getPreviousInput().also {
                // Clearing the previous field fires its text listener, which reports the shorter
                // input but does not advance, because the text is empty; on the first field, the
                // field clears itself.
                it.setText("")
            }
            currentField = prev
            resolveFocus()
            // Returning true consumes the delete key event.
            true
        } else {
            false
        }
    }

    private fun EditText.getNextInput(): EditText {
        val currentIndex = inputs.indexOf(this)
        // On the last field it returns that same field, so focus stays there after the sixth
        // digit.
        return if (currentIndex == inputs.lastIndex) inputs.last()
        else inputs[currentIndex + 1]
    }

    private fun EditText.getPreviousInput(): EditText {
        val currentIndex = inputs.indexOf(this)
        // Mirrors getNextInput: the first field is its own predecessor.
        return if (currentIndex == 0) inputs.first()
        else inputs[currentIndex - 1]
    }

    init {
        binding.root.setOnClickListener {
            resolveFocus()
        }
        applyToAllInputFields {
            it.setOnClickListener(inputOnClickListener)
            it.onFocusChangeListener = inputFocusChangeListener
            it.enableEndSelection()
        }

        binding.label.setThrottlingClickListener {
            infoClickListener?.invoke()
        }
        initFocusChanges()
        initAttrs(attrs)
        setTransformation()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.PkiPasswordInputView, 0, 0).apply {
            // Reads the first attribute of the styleable as the label text, or uses an empty
            // string when the attribute is absent.
            label = getString(0) ?: ""
            recycle()
        }
    }

    infix fun setOnEditorActionListener(action: (Int) -> Unit) {
        binding.sixthNumber.setOnEditorActionListener { _, actionId, _ ->
            action(actionId)
            // Returning true marks every editor action on the sixth field as handled.
            true
        }
    }

    private fun initFocusChanges() {
        applyToAllInputFields { byteField ->
            byteField.setTextChangedListener {
                if (it.isNotEmpty()) {
                    // Example: with 1 and 2 entered, typing 4 into the third field makes the
                    // fourth field current, and the change callback receives "124".
                    currentField = byteField.getNextInput()
                    resolveFocus()
                }
                inputChangedListener?.invoke(getInput())
                // Checked on every text change, so the completion callback runs each time the
                // combined length reaches six, for instance again after a digit is deleted and
                // retyped.
                if (getInput().length == PASSWORD_LENGTH) {
                    passwordEnteredListener?.invoke(getInput())
                }
            }
        }
    }

    private fun setTransformation() {
        // Each field gets its own instance of the transformation.
        binding.firstNumber.transformationMethod = EditTextDotTransformationMethod()
        binding.secondNumber.transformationMethod = EditTextDotTransformationMethod()
        binding.thirdNumber.transformationMethod = EditTextDotTransformationMethod()
        binding.fourthNumber.transformationMethod = EditTextDotTransformationMethod()
        binding.fifthNumber.transformationMethod = EditTextDotTransformationMethod()
        binding.sixthNumber.transformationMethod = EditTextDotTransformationMethod()
    }

    private fun applyToAllInputFields(block: (EndSelectionEditText) -> Unit) {
        inputs.forEach { block(it) }
    }

    var label: String
        get() = binding.label.text.toString()
        set(value) {
            binding.label.text = value
        }

    private fun getInput(): String {
        // Joins the fields in list order; empty fields add nothing, so the length equals the
        // number of characters entered.
        return String.format(
            "%s%s%s%s%s%s",
            binding.firstNumber.text.toString(),
            binding.secondNumber.text.toString(),
            binding.thirdNumber.text.toString(),
            binding.fourthNumber.text.toString(),
            binding.fifthNumber.text.toString(),
            binding.sixthNumber.text.toString()
        )
    }

    fun clearInput() {
        applyToAllInputFields {
            // Each setText fires that field's text listener, so inputChangedListener runs once per
            // field during a clear.
            it.setText("")
        }
        currentField = binding.firstNumber
        resolveFocus()
    }

    private fun resolveFocus() {
        applyToAllInputFields {
            // Removing the key listener from every field first means only currentField reacts to
            // delete.
            it.setOnKeyListener(null)
        }

        currentField?.apply {
            setOnKeyListener(inputOnKeyListener)
            requestFocus()
            // The keyboard is shown on every call, including each focus redirect.
            KeyboardUtils.showKeyboard(this)
        }
    }

    /**
     * Moves focus to the current input field when this view gains focus
     *
     * @param hasFocus True, if this view gained focus
     * @param direction Direction for the focus
     * @param previouslyFocusedRect Previously focused rectangle
     */
    override fun onFocusChanged(
        hasFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        if (hasFocus) {
            resolveFocus()
        }
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect)
    }

    /**
     * Sets the label end drawable
     *
     * @param drawable The drawable that should be displayed in the end of the label
     */
    fun setLabelCompatDrawableIcon(drawable: Drawable) =
        binding.label.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

    /**
     * Sets the IME action to be shown on the last input field
     *
     * @param actionId Id of the IME action
     */
    fun setImeAction(actionId: Int) {
        // Only the sixth field receives the IME action, which matches the editor action listener
        // registered on it.
        binding.sixthNumber.imeOptions = actionId
    }

    /**
     * When a listener is null it is skipped through a safe call.
     */
    var infoClickListener: (() -> Unit)? = null
    var inputChangedListener: ((input: String) -> Unit)? = null
    var passwordEnteredListener: ((password: String) -> Unit)? = null

    companion object {
        /**
         * DsiPasswordValidator keeps its own private copy of this length.
         */
        const val PASSWORD_LENGTH = 6
    }
}

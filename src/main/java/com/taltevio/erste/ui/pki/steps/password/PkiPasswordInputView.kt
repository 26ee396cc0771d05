/*
 * A six-box masked PIN entry built on ConstraintLayout, where each box holds one character shown
 * as a dot and the currentField pointer decides which box gets focus and the keyboard. Typing into
 * a box moves currentField to the next box. Pressing delete in an empty box clears the previous
 * box and moves back to it. resolveFocus is the shared step that applies currentField, and it also
 * moves the delete-key listener onto that box alone. After every text change the joined input goes
 * to inputChangedListener, and once it reaches six characters it also goes to
 * passwordEnteredListener.
 */
package com.taltevio.erste.ui.pki.steps.password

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
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.setTextChangedListener
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import com.taltevio.erste.ui.shared.views.EndSelectionEditText
import com.taltevio.smartbanking.custom.EditTextDotTransformationMethod

class PkiPasswordInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var infoClickListener: (() -> Unit)? = null
    var inputChangedListener: ((password: String) -> Unit)? = null
    var passwordEnteredListener: ((password: String) -> Unit)? = null

    private val binding = ViewPkiPasswordInputBinding.inflate(LayoutInflater.from(context), this)

    private val inputOnClickListener = OnClickListener { resolveFocus() }
    private val inputFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            resolveFocus()
        }
    }
    /**
     * Acts only on key-down of delete while the box is already empty. It clears the previous box,
     * makes it current and returns true to consume the event. In the first box the "previous" box
     * is the first box itself, so that box is cleared and stays current.
     */
    private val inputOnKeyListener = OnKeyListener { v, keyCode, event ->
        val currentInput = v as EditText
        val isEvent = keyCode == KeyEvent.KEYCODE_DEL
        if (isEvent && currentInput.text.isEmpty() && event.action == KeyEvent.ACTION_DOWN) {
            getPreviousInput(currentInput).setText("")
            currentField = getPreviousInput(currentInput)
            resolveFocus()

            return@OnKeyListener true
        }

        return@OnKeyListener false
    }

    /**
     * This order defines next and previous navigation, and getInput joins the boxes in the same
     * order.
     */
    private val inputs: List<EndSelectionEditText> = listOf(
        binding.firstNumber,
        binding.secondNumber,
        binding.thirdNumber,
        binding.fourthNumber,
        binding.fifthNumber,
        binding.sixthNumber
    )
    /**
     * The box that resolveFocus focuses. It starts at the first box, and clearInput resets it
     * there.
     */
    private var currentField: EditText? = null
    var label: String
        get() = binding.label.text.toString()
        set(value) {
            binding.label.text = value
        }

    init {
        currentField = binding.firstNumber

        binding.root.setOnClickListener { resolveFocus() }

        applyToAllInputFields {
            it.setOnClickListener(inputOnClickListener)
            it.onFocusChangeListener = inputFocusChangeListener
            it.enableEndSelection()
        }

        binding.label.setThrottlingClickListener { infoClickListener?.invoke() }

        initFocusChanges()
        initAttrs(attrs)
        setTransformation()
    }

    private fun applyToAllInputFields(block: (EndSelectionEditText) -> Unit) {
        inputs.forEach { block.invoke(it) }
    }

    private fun getInput(): String {
        return "%s%s%s%s%s%s".format(
            binding.firstNumber.text.toString(),
            binding.secondNumber.text.toString(),
            binding.thirdNumber.text.toString(),
            binding.fourthNumber.text.toString(),
            binding.fifthNumber.text.toString(),
            binding.sixthNumber.text.toString()
        )
    }

    /**
     * At the last box this returns the last box itself, so typing there keeps focus in place.
     */
    private fun getNextInput(input: EditText): EditText {
        val inputPosition = inputs.indexOf(input)

        if (inputPosition == inputs.lastIndex) return inputs.last()

        return inputs[inputPosition + 1]
    }

    /**
     * At the first box this returns the first box itself, so deleting cannot move focus any
     * further back.
     */
    private fun getPreviousInput(input: EditText): EditText {
        val inputPosition = inputs.indexOf(input)

        if (inputPosition != 0) return inputs[inputPosition - 1]

        return inputs.first()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.PkiPasswordInputView,
            0,
            0
        )

        // Reads the view's first styleable attribute as the label text. If it is missing, the
        // label is empty. The typed array must be recycled after reading.
        label = styledAttributes.getString(0).orEmpty()

        styledAttributes.recycle()
    }

    private fun initFocusChanges() {
        applyToAllInputFields {
            // A non-empty box advances focus, while a box emptied by a clear does not. Either way
            // the joined input is reported. For example, typing 1 through 6 fires
            // passwordEnteredListener only when the sixth box fills and getInput reaches length 6.
            it.setTextChangedListener { s ->
                if (s.isNotEmpty()) {
                    currentField = getNextInput(it)
                    resolveFocus()
                }

                inputChangedListener?.invoke(getInput())

                if (getInput().length == PASSWORD_LENGTH) {
                    passwordEnteredListener?.invoke(getInput())
                }
            }
        }
    }

    /**
     * When the container itself gains focus, focus is redirected to currentField.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (gainFocus) {
            resolveFocus()
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    private fun resolveFocus() {
        // Detaching the listener from every box first means only the focused box reacts to delete.
        applyToAllInputFields { it.setOnKeyListener(null) }
        currentField?.let {
            currentField?.setOnKeyListener(inputOnKeyListener)
            it.requestFocus()
            KeyboardUtils.showKeyboard(it)
        }
    }

    private fun setTransformation() {
        binding.firstNumber.transformationMethod = EditTextDotTransformationMethod()
        binding.secondNumber.transformationMethod = EditTextDotTransformationMethod()
        binding.thirdNumber.transformationMethod = EditTextDotTransformationMethod()
        binding.fourthNumber.transformationMethod = EditTextDotTransformationMethod()
        binding.fifthNumber.transformationMethod = EditTextDotTransformationMethod()
        binding.sixthNumber.transformationMethod = EditTextDotTransformationMethod()
    }

    /**
     * The IME action and the editor listener below apply only to the sixth box.
     */
    fun setImeAction(actionId: Int) {
        binding.sixthNumber.imeOptions = actionId
    }

    fun setOnEditorActionListener(action: ((actionId: Int) -> Unit)) {
        binding.sixthNumber.setOnEditorActionListener { _, actionId, _ ->
            action.invoke(actionId)
            // Returning true marks the editor action as handled.
            true
        }
    }

    /**
     * Each setText("") fires that box's text listener, so inputChangedListener receives the
     * shrinking joined input before focus returns to the first box.
     */
    fun clearInput() {
        applyToAllInputFields { it.setText("") }
        currentField = binding.firstNumber
        resolveFocus()
    }

    fun setLabelCompatDrawableIcon(drawable: Drawable) {
        binding.label.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    companion object {
        const val PASSWORD_LENGTH = 6
    }
}

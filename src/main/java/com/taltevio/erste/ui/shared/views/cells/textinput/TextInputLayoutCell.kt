/*
 * Combines an inflated Material TextInputLayout and its TextInputEditTextCell into one view set up
 * from XML attributes. Construction runs initLayout, initAttrs and initListeners in that order.
 * Text changes reach the registered lambdas through one internal watcher. Focus changes reach any
 * listener already on the edit text and then the registered focus listeners. Errors are drawn as
 * red helper text rather than in the layout's error slot.
 */
package com.taltevio.erste.ui.shared.views.cells.textinput

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.appcompat.widget.TintTypedArray
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.taltevio.erste.R
import com.taltevio.erste.databinding.CellTextInputLayoutBinding
import com.taltevio.erste.extensions.withMaxSize

class TextInputLayoutCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CellTextInputLayoutBinding =
        CellTextInputLayoutBinding.inflate(LayoutInflater.from(context), this)

    private val inputLayout: TextInputLayout = binding.textInputLayout

    val editText: TextInputEditTextCell = binding.textInputEditText

    private var lastFocus: Boolean = false

    /**
     * Holds the last value given to setMaxLength; MAX_LENGTH_DEFAULT (-1) means no length filter
     * is installed.
     */
    internal var maxLength: Int = MAX_LENGTH_DEFAULT

    private val inputValidators: MutableList<TextInputValidator> = mutableListOf()

    /**
     * Watcher used internally to forward the edit text's text changes to the registered listeners.
     */
    internal lateinit var watcher: TextWatcher

    private val textInputChangeListeners = mutableListOf<(CharSequence) -> Unit>()
    private val textFocusChangeListeners = mutableListOf<OnFocusChangeListener>()

    val error get() = inputLayout.error?.toString()

    /**
     * A non-null error turns off the error slot and shows red helper text, and the input and
     * placeholder text turn red too. Null makes the input text dark blue and hides the helper
     * text; the colors set earlier stay as they are.
     */
    fun setError(error: CharSequence?) {
        if (error != null) {
            inputLayout.isErrorEnabled = false
            inputLayout.isHelperTextEnabled = true
            inputLayout.helperText = error
            inputLayout.setHelperTextColor(ColorStateList.valueOf(inputLayout.resources.getColor(R.color.red_error)))
            editText.setTextColor(
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.red_error
                    )
                )
            )
            inputLayout.placeholderTextColor =
                ColorStateList.valueOf(resources.getColor(R.color.red_error))
        } else {
            editText.setTextColor(ColorStateList.valueOf(resources.getColor(R.color.dark_blue)))
        }
        if (error == null) {
            inputLayout.isHelperTextEnabled = false
        }
    }

    var placeholderText
        get() = inputLayout.placeholderText
        set(value) {
            inputLayout.placeholderText = value
        }
    var placeholderTextColor
        get() = inputLayout.placeholderTextColor
        set(value) {
            inputLayout.placeholderTextColor = value
        }

    fun setEndIcon(
        icon: Drawable?,
        @TextInputLayout.EndIconMode iconMode: Int = TextInputLayout.END_ICON_NONE,
        tintList: ColorStateList? = null
    ) {
        // With no tint list given, the theme's colorControlNormal is read through
        // getColorStateListFromAttribute.
        inputLayout.setEndIconTintList(tintList
            ?: context.getColorStateListFromAttribute(R.attr.colorControlNormal))
        // A null icon forces END_ICON_NONE whatever mode was passed, so the mode applies only when
        // there is a drawable.
        inputLayout.endIconMode = if (icon != null) iconMode else TextInputLayout.END_ICON_NONE
        inputLayout.endIconDrawable =
            when (icon) {
                null -> null
                else -> icon.withMaxSize(context.resources.getDimensionPixelSize(R.dimen.text_input_layout_end_icon_size))
            }
        // Only END_ICON_CUSTOM gets a click handler here, and that handler clears the field; other
        // modes keep the layout's own end icon behavior.
        if (iconMode == TextInputLayout.END_ICON_CUSTOM) {
            inputLayout.setEndIconOnClickListener { editText.text?.clear() }
        }
    }

    /**
     * Runs after the property initializers above, so binding, editText and the listener lists
     * already exist when the attributes are applied.
     */
    init {
        initLayout()
        initAttrs(attrs)
        initListeners()
    }

    /**
     * Returns true when the sequences count as equal: the same instance, a Spanned b that equals
     * a, or the same characters. Example: the edit text holding "abc" and a separate String "abc"
     * gives true, so setInputValue skips setText; "abc" against "abd" gives false.
     */
    private fun equalsSequence(a: CharSequence?, b: CharSequence?): Boolean {
        if (b === a) return true
        if (b is Spanned && b == a) return true
        // Negated because equalsContent returns true on a difference.
        return !equalsContent(a, b)
    }

    /**
     * Returns true when the two sequences differ in nullness, length or any character.
     */
    private fun equalsContent(a: CharSequence?, b: CharSequence?): Boolean {
        // True when exactly one side is null, which counts as a difference.
        if (a == null != (b == null)) return true
        if (a == null) return false

        val length = a.length
        // b cannot be null here, because a is non-null and the nullness check above passed.
        if (length != b!!.length) return true

        for (i in 0 until length) {
            if (a[i] != b[i]) return true
        }

        return false
    }

    private fun initAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.TextInputLayoutCell, 0, 0).apply {
            // This goes through the overridden setEnabled, so only the inner layout is enabled or
            // disabled.
            isEnabled = getBoolean(R.styleable.TextInputLayoutCell_tilc_enabled, ENABLED_DEFAULT)
            setLabelEnabled(
                getBoolean(
                    R.styleable.TextInputLayoutCell_tilc_label_enabled,
                    LABEL_ENABLED_DEFAULT
                )
            )
            setExpandedHintEnabled(
                getBoolean(
                    R.styleable.TextInputLayoutCell_tilc_expanded_hint_enabled,
                    EXPANDED_HINT_ENABLED_DEFAULT
                )
            )
            setHint(getString(R.styleable.TextInputLayoutCell_tilc_hint))
            placeholderText = getString(R.styleable.TextInputLayoutCell_tilc_placeholder_text)
            placeholderTextColor =
                getColorStateList(R.styleable.TextInputLayoutCell_tilc_placeholder_text_color)
            // An absent attribute yields MAX_LENGTH_DEFAULT, which leaves the field without a
            // length filter.
            setMaxLength(
                getInt(R.styleable.TextInputLayoutCell_tilc_max_length, MAX_LENGTH_DEFAULT)
            )
            setEndIcon(
                icon = getDrawable(R.styleable.TextInputLayoutCell_tilc_end_icon),
                iconMode = getInt(
                    R.styleable.TextInputLayoutCell_tilc_end_icon_mode,
                    TextInputLayout.END_ICON_NONE
                )
            )
            recycle()
        }
    }

    private fun initLayout() {
        inputLayout.isHelperTextEnabled = false
    }

    private fun initListeners(){
        watcher = object : TextWatcher {

            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            // Each registered lambda receives the full current text; a null sequence is not
            // forwarded.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textInputChangeListeners.forEach { listener ->
                    s?.let {
                        listener.invoke(it)
                    }
                }
            }
        }.also { editText.addTextChangedListener(it) }
        // The listener is captured before it is replaced, so a focus listener set earlier still
        // runs. A later setOnFocusChangeListener call on editText would replace this wrapper.
        val editChangeListener = editText.onFocusChangeListener
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus != lastFocus) {
                lastFocus = hasFocus
            }
            editChangeListener?.onFocusChange(v, hasFocus)
            textFocusChangeListeners.forEach { listener ->
                listener.onFocusChange(v, hasFocus)
            }
        }
    }

    fun setMaxLength(length: Int) {
        maxLength = length
        // The filter array is replaced outright, dropping any other input filters. For example, 34
        // installs LengthFilter(34), which cuts text to 34 characters, while 0 blocks all input.
        editText.filters = when (length) {
            MAX_LENGTH_DEFAULT -> emptyArray<InputFilter>()
            else -> arrayOf(InputFilter.LengthFilter(length))
        }
    }

    fun setHint(hint: CharSequence?) {
        inputLayout.hint = hint
    }

    fun getHint() = inputLayout.hint

    fun setInputValue(inputValue: CharSequence?) {
        // setText is skipped for equal content, so the text watchers and validators do not fire
        // for a value that is already shown.
        if (!equalsSequence(editText.text, inputValue)) {
            editText.setText(inputValue)
        }
    }

    fun getInputValue(): CharSequence? = editText.text

    fun setLabelEnabled(enabled: Boolean) {
        inputLayout.isHintEnabled = enabled
    }

    fun setExpandedHintEnabled(enabled: Boolean) {
        inputLayout.isExpandedHintEnabled = enabled
    }

    fun getExpandedHintEnabled() = inputLayout.isExpandedHintEnabled()

    fun getLabelEnabled() = inputLayout.isHintEnabled()

    fun setInputType(inputType: Int) {
        inputLayout.editText?.inputType = inputType
    }

    fun getInputType(): Int = inputLayout.editText?.inputType!!

    /**
     * This does not call super, so the cell's own enabled flag keeps its value; only the inner
     * layout changes.
     */
    override fun setEnabled(enable: Boolean) {
        inputLayout.isEnabled = enable
    }

    /**
     * The validator is kept in the list and also attached as a text watcher, so it runs on every
     * later change. Adding the same one twice attaches it twice.
     */
    fun addInputValidator(inputValidator: TextInputValidator) {
        inputValidators.add(inputValidator)
        editText.addTextChangedListener(inputValidator)
    }

    /**
     * Focus is requested first because the input method is shown for the focused view; 0 passes no
     * show flags.
     */
    fun focusAndOpenKeyboard(){
        editText.requestFocus()
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    fun setPasteListener(listener: TextInputEditTextCell.PasteListener) {
        editText.setPasteListener(listener)
    }

    /**
     * Reads one theme attribute as a color state list from index 0 of a one-entry typed array. The
     * array is recycled in finally, even if the read throws.
     */
    @SuppressLint("RestrictedApi")
    fun Context.getColorStateListFromAttribute(
        @AttrRes attribute: Int
    ) = TintTypedArray.obtainStyledAttributes(this, null, intArrayOf(attribute)).let { typedArray ->
        try {
            typedArray.getColorStateList(0)
        } finally {
            typedArray.recycle()
        }
    }

    companion object {
        const val MAX_LENGTH_DEFAULT = -1
        const val ENABLED_DEFAULT = true
        const val LABEL_ENABLED_DEFAULT = true
        const val EXPANDED_HINT_ENABLED_DEFAULT = false
    }
}

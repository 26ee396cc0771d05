/*
 * Shows a single-line text field inside a horizontal row, with an optional clickable action icon
 * at the end. Construction applies default padding, creates a handler around the inner input,
 * reads XML attributes and then installs a watcher that clears the error look on any edit. Text,
 * color, size and input type go through the handler, while focus, keyboard and error state are
 * handled here.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.taltevio.erste.R
import com.taltevio.erste.data.utils.StringUtils
import com.taltevio.erste.databinding.CellTextInputBinding
import com.taltevio.erste.extensions.getColorCompat
import com.taltevio.erste.extensions.getDrawableCompat
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import com.taltevio.erste.ui.shared.views.cells.handlers.TextInputHandler
import com.taltevio.erste.ui.shared.views.cells.handlers.TextInputHandlerDelegate
import com.taltevio.smartbanking.custom.SimpleTextWatcher
import androidx.core.content.ContextCompat

class TextInputCell : LinearLayout {
    private var value: String? = null
    /**
     * Inflating with this cell as parent attaches the layout's views directly to it. Because this
     * is a property initializer, it runs after the super constructor and before init, so init can
     * use binding.
     */
    private val binding: CellTextInputBinding = CellTextInputBinding.inflate(LayoutInflater.from(context), this)
    private var showsError = false
    /**
     * Starts as the input's inflated color; extractAttrs replaces it when attributes are given.
     * hideError restores this value.
     */
    private var textColor = binding.input.currentTextColor
    /**
     * Assigned in init before extractAttrs, which calls setters that go through it; reading it
     * earlier would throw.
     */
    private lateinit var textInputHandler: TextInputHandler

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Does nothing for a cell built in code without attributes. Each optional attribute uses -1 as
     * its missing marker, so only supplied values override the inflated defaults.
     */
    private fun extractAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.TextInputCell).apply {
                val maxLength = getInt(R.styleable.TextInputCell_android_maxLength, -1)
                if (maxLength != -1) {
                    binding.input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
                }

                val textSizePixels = getDimensionPixelSize(R.styleable.TextInputCell_android_textSize, -1)
                if (textSizePixels != -1) {
                    setTextSize(textSizePixels.toFloat())
                }

                // With no color attribute, the text color falls back to bg_transaction_blue
                // instead of the inflated color.
                textColor = getColor(R.styleable.TextInputCell_android_textColor, -1)
                if (textColor == -1) {
                    textColor = ContextCompat.getColor(context, R.color.bg_transaction_blue)
                }

                setTextColor(textColor)

                val stringValue = getString(R.styleable.TextInputCell_android_text)
                // An empty or missing text attribute leaves the input as inflated, without calling
                // setValue.
                if (StringUtils.isNotEmpty(stringValue)) {
                    setValue(stringValue)
                }

                if (getBoolean(R.styleable.TextInputCell_fixedSelectionOnEnd, false)) {
                    enableEndSelection()
                }

                getResourceId(R.styleable.TextInputCell_actionDrawable, -1).let { id ->
                    if (id != -1) {
                        setActionDrawable(id)
                    }
                }

                // The hint is assigned even when absent, which sets it to null. The input type
                // defaults to plain text.
                binding.textInputLayout.hint = getString(R.styleable.TextInputCell_android_hint)
                setInputType(getInt(R.styleable.TextInputCell_android_inputType, InputType.TYPE_CLASS_TEXT))

                processPaddingFromAttributes(this)

                // Returns the TypedArray to the system; it must not be read after this, so it
                // stays the last call.
                recycle()
            }
        }
    }

    /**
     * The order matters: initUi sets the default padding that padding attributes may replace, and
     * the handler must exist before extractAttrs calls through it.
     */
    private fun init(attrs: AttributeSet?) {
        initUi()
        textInputHandler = TextInputHandlerDelegate(binding.input)
        extractAttrs(attrs)
        initComponents()
    }

    /**
     * Any edit, whether typed or set in code, restores the normal color once showError has been
     * called.
     */
    private fun initComponents() {
        addTextChangedListener(
                object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        if (showsError) {
                            hideError()
                        }
                    }
                }
        )
    }

    private fun initUi() {
        layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spacing_2x)
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.spacing_1_5x)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    /**
     * A general padding value replaces all four defaults, and single-side values then replace
     * their own side. For example, padding 8 with paddingTop 4 gives start 8, top 4, end 8 and
     * bottom 8.
     */
    private fun processPaddingFromAttributes(array: TypedArray) {
        if (array.hasValue(R.styleable.TextInputCell_android_padding)) {
            val paddingValue = array.getDimensionPixelSize(R.styleable.TextInputCell_android_padding, 0)
            setPadding(paddingValue, paddingValue, paddingValue, paddingValue)
        }

        var top = paddingTop
        var bottom = paddingBottom

        if (array.hasValue(R.styleable.TextInputCell_android_paddingTop)) {
            top = array.getDimensionPixelSize(R.styleable.TextInputCell_android_paddingTop, 0)
        }

        if (array.hasValue(R.styleable.TextInputCell_android_paddingBottom)) {
            bottom = array.getDimensionPixelSize(R.styleable.TextInputCell_android_paddingBottom, 0)
        }

        var end = paddingEnd
        var start = paddingStart

        if (array.hasValue(R.styleable.TextInputCell_android_paddingStart)) {
            start = array.getDimensionPixelSize(R.styleable.TextInputCell_android_paddingStart, 0)
        }

        if (array.hasValue(R.styleable.TextInputCell_android_paddingEnd)) {
            end = array.getDimensionPixelSize(R.styleable.TextInputCell_android_paddingEnd, 0)
        }

        setPadding(start, top, end, bottom)
    }

    /**
     * Delivers the text as a String after each change and skips a null Editable. The watcher is
     * anonymous, so it cannot be passed to removeTextChangedListener later.
     */
    fun addOnTextChangedListener(listener: (String) -> Unit) {
        addTextChangedListener(
                object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        s?.let {
                            listener.invoke(it.toString())
                        }
                    }
                }
        )
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        textInputHandler.addTextChangedListener(textWatcher)
    }

    /**
     * Besides dropping focus, this also hides the soft keyboard for the input.
     */
    override fun clearFocus() {
        super.clearFocus()
        binding.input.clearFocus()
        KeyboardUtils.hideKeyboard(binding.input)
    }

    fun enableEndSelection() {
        textInputHandler.enableEndSelection()
    }

    /**
     * Reads the live text from the handler, not the value field that setValue stores.
     */
    fun getValue() = textInputHandler.text

    fun hideError() {
        showsError = false
        setTextColor(textColor)
    }

    fun removeTextChangedListener(textWatcher: TextWatcher) {
        textInputHandler.removeTextChangedListener(textWatcher)
    }

    /**
     * Always sends focus to the inner input, whatever the direction, and puts the caret after the
     * last character. It then opens the keyboard and always reports success.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        binding.input.requestFocus()
        binding.input.text?.let {
            binding.input.setSelection(it.length)
        }
        KeyboardUtils.showKeyboard(binding.input)

        return true
    }

    fun setActionClickListener(listener: (View) -> Unit) {
        binding.actionDrawable.setOnClickListener {
            listener.invoke(it)
        }
    }

    fun setActionDrawable(drawable: Drawable?) {
        binding.actionDrawable.setImageDrawable(drawable)
    }

    fun setActionDrawable(@DrawableRes drawableResId: Int) {
        setActionDrawable(context.getDrawableCompat(drawableResId))
    }

    /**
     * Only the input's cursor, focusability and touch handling change; the cell's own enabled
     * state is not passed to super.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.input.apply {
            isCursorVisible = enabled
            isFocusable = enabled
            isFocusableInTouchMode = enabled
            if (enabled) {
                setOnTouchListener(null)
            } else {
                // Route touches on the disabled input to this cell instead
                setOnTouchListener { _, event ->
                    super.onTouchEvent(event)

                    // Consuming the event keeps the input from taking focus or moving the caret
                    // while disabled.
                    true
                }
            }
        }
    }

    fun setInputType(inputType: Int) {
        textInputHandler.setInputType(inputType)
    }

    fun setTextColor(color: Int) {
        textInputHandler.setTextColor(color)
    }

    fun setTextSize(size: Float) {
        textInputHandler.setTextSize(size)
    }

    fun setValue(@StringRes textResId: Int) {
        textInputHandler.setText(textResId)
    }

    fun setValue(value: String?) {
        this.value = value
        textInputHandler.setText(value)
    }

    /**
     * The red color lasts until hideError, which the watcher from initComponents calls on the next
     * text change.
     */
    fun showError() {
        showsError = true
        setTextColor(context.getColorCompat(R.color.red))
    }
}

/*
 * Edits an IBAN in a form cell: it limits and upper-cases typed characters, regroups them with
 * spaces, paints '#' placeholders for the characters still missing and shows validation errors.
 * Each text change passes through two TextWatchers. They rebuild the input filters, apply the
 * payment-order prefix rules, re-mask the text under a shared lock and swap the end icon. Results
 * from IbanTextInputValidator go to handleValidationResult, which sets the error, adjusts the
 * maximum length and forwards the result to onValidationListener. addOnValidationListener and the
 * watcher added by validateIbanInput both assign that single listener, so the last assignment
 * wins.
 */
package com.taltevio.erste.ui.shared.views.cells.iban

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextPaint
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.internal.DescendantOffsetUtils
import com.google.android.material.textfield.TextInputLayout
import com.taltevio.erste.R
import com.taltevio.erste.databinding.CellIbanInputBinding
import com.taltevio.erste.ui.shared.PaymentType
import com.taltevio.erste.ui.shared.utils.DisplayUtils
import com.taltevio.erste.ui.shared.utils.getIbanLength
import com.taltevio.erste.ui.shared.utils.getIbanLengthFromTypedCountry
import com.taltevio.erste.ui.shared.utils.getIbanMaskedMaxLength
import com.taltevio.erste.ui.shared.utils.getNormalizedMaxLength
import com.taltevio.erste.ui.shared.utils.isFourth
import com.taltevio.erste.ui.shared.utils.normalizeIban
import com.taltevio.erste.ui.shared.views.cells.iban.validation.IbanTextInputValidator
import com.taltevio.erste.ui.shared.views.cells.iban.validation.IbanValidationException
import com.taltevio.erste.ui.shared.views.cells.iban.validation.ValidationResult
import com.taltevio.erste.ui.shared.views.cells.textinput.TextInputEditTextCell
import com.taltevio.erste.ui.shared.views.cells.textinput.TextInputLayoutCell
import org.iban4j.CountryCode
import java.util.concurrent.atomic.AtomicBoolean

class IbanInputCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this cell as the parent attaches the inflated layout directly to it.
     */
    private val binding = CellIbanInputBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Every validation result goes to handleValidationResult, so error display and the external
     * listener stay in step with the validator.
     */
    private val ibanValidator = IbanTextInputValidator().apply {
        setValidationListener { result ->
            handleValidationResult(result)
        }
    }

    /**
     * Holds the ebcIbciPaymentOrder attribute, or -1 when it is absent. It is compared with the
     * NATIONAL and SEPA keys to choose the prefix rules and how masked text is written back.
     */
    private var paymentOrder: Int = 0

    // Bounds of the edit text relative to this cell
    private val textBounds = Rect()
    /**
     * Assigned only at the end of init. It must be set before the first onDraw, which uses it for
     * the '#' placeholders.
     */
    var placeholderPaint: Paint

    val textInput = binding.cellTextInputLayout

    /**
     * A single slot. Any later assignment replaces the earlier listener instead of adding to it.
     */
    private var onValidationListener: ((ValidationResult) -> Unit)? = null

    ///region Lifecycle Methods
    init {
        // Must run before the paymentOrder checks below, because paymentOrder keeps its default 0
        // until the attributes are read.
        initAttrs(attrs)
        textInput.editText.maxLines = 1
        if (paymentOrder == PaymentType.NATIONAL.key) {
            textInput.setInputType(InputType.TYPE_CLASS_NUMBER)
            textInput.editText.setText("HR")
            if (textInput.editText.text!!.length > 2 && textInput.editText.text!!.length < 21) {
                textInput.setError(null)
            }
        }

        // If needed, mark this as true to make some changes in order to avoid multiple field interactions
        val inputLock = AtomicBoolean(false)

        // Filters are built from the current value first and rebuilt on every change, because the
        // allowed length depends on the country typed so far.
        addFilters(
            editText = textInput.editText,
            inputLock = inputLock
        )

        textInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                addFilters(
                    editText = textInput.editText,
                    inputLock = inputLock
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Runs after the edit has been applied. It reapplies filters, enforces the prefix for the
        // payment order, masks the text and updates the end icon.
        textInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                addFilters(
                    editText = textInput.editText,
                    inputLock = inputLock
                )
                // For national payments the text is forced back to "HR" whenever an edit removes
                // that prefix, and the cursor goes right after it. setText re-enters these
                // watchers with "HR".
                if (paymentOrder == PaymentType.NATIONAL.key && !"$s".startsWith("HR")) {
                    textInput.editText.setText("HR")
                    textInput.editText.setSelection(2)
                }
                // For SEPA an "HR" prefix is not blocked. It only shows the national-payment
                // error.
                if (paymentOrder == PaymentType.SEPA.key && s != null && s.startsWith("HR")) {
                    textInput.setError(context.resources.getString(R.string.ebc_sepa_national_payment_error))
                }

                // If the field is not locked - lock it and proceed with the masking operation
                if (!inputLock.get()) {
                    inputLock.set(true)
                    s?.let {
                        mask(it)
                    }
                    inputLock.set(false)
                }

                // Change the end icon on input change, in order to correctly set the clickable state
                if (textInput.editText.hasFocus() && textInput.editText.length() > 2) {
                    textInput.setEndIcon(
                        icon = ResourcesCompat.getDrawable(
                            textInput.editText.resources,
                            R.drawable.ic_iban_clear_text,
                            null
                        ),
                        iconMode = TextInputLayout.END_ICON_CUSTOM,
                        tintList = null
                    )
                } else {
                    textInput.setEndIcon(
                        icon = ResourcesCompat.getDrawable(
                            textInput.editText.resources,
                            R.drawable.ic_iban_clear_text,
                            null
                        ),
                        iconMode = TextInputLayout.END_ICON_NONE,
                        tintList = null
                    )
                }
                // Triggers onDraw so the '#' placeholders follow the new text length.
                invalidate()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Attach the IBAN input validator
        textInput.addInputValidator(ibanValidator.getTextInputValidator())

        // Perform layout request on focus to invoke end icon changes visual adjustment
        textInput.editText.setOnFocusChangeListener { _, _ -> requestLayout() }

        // Since we are referencing a view from a different "ViewTree" we need to compute the offset between the two
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @SuppressLint("RestrictedApi")
            override fun onGlobalLayout() {
                // Removed on its first call, so the offset is computed only once here. onMeasure
                // recomputes it on later measures.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                DescendantOffsetUtils.getDescendantRect(this@IbanInputCell, textInput.editText, textBounds)
                invalidate()
            }
        })
        placeholderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = resources.getColor(R.color.gray_light_blue)
            style = Paint.Style.FILL
            typeface = Typeface.MONOSPACE
            strokeWidth = 2f
            textSize = DisplayUtils.spToPx(context, 16).toFloat()
        }
        // A ConstraintLayout skips onDraw by default. Without this line the placeholders would
        // never be painted.
        setWillNotDraw(false)
    }

    /**
     * Creates a new filter array on each call, in this order: the IBAN filter sharing the lock, a
     * length limit from the masked maximum for the typed country, then upper-casing.
     */
    private fun addFilters(editText: TextInputEditTextCell, inputLock: AtomicBoolean) {
        val ibanInputFilter = IbanInputFilter(lock = inputLock)

        // Handles the character limitation logic
        val countryCode = getIbanLengthFromTypedCountry(inputValue!!)
        val lengthFilter =
            InputFilter.LengthFilter(getIbanMaskedMaxLength(countryCode))

        editText.filters = arrayOf(ibanInputFilter, lengthFilter, InputFilter.AllCaps())
    }
    ///endregion

    ///region Validation
    private fun getErrorText(error: ValidationResult.Error): String {
        // The message comes from the string resource of the first error only, whatever other
        // errors the result holds.
        return context.getString((error.errors.first() as IbanValidationException).messageStringId)
    }

    /**
     * The branches are checked in order. An unsupported country under active country validation is
     * always reported, even for input as short as "XX1". Any other error stays hidden while the
     * normalized input is shorter than the IBAN length expected for its country. Only after that
     * is the first error shown. The listener is called last, after the error and the maximum
     * length are updated.
     */
    private fun handleValidationResult(result: ValidationResult) {
        // A null value becomes an empty string, so the length comparison below still works.
        val normalizedInput = inputValue?.let { normalizeIban(it) }.orEmpty()

        val errorMessage = when {
            // Unsupported country is reported regardless of the input length
            result is ValidationResult.Error && ibanValidator.isCountryValidationActive() &&
                    result.errors.any { it is IbanValidationException.UnsupportedCountryException } -> {
                getErrorText(result)
            }

            // Only display the error message when enough characters are present
            result is ValidationResult.Error && normalizedInput.length < getIbanLengthFromTypedCountry(normalizedInput) -> {
                null
            }

            // Other errors - message of the first error
            result is ValidationResult.Error -> {
                getErrorText(result)
            }

            else -> null
        }
        textInput.setError(errorMessage)
        updateMaxLength()
        this.onValidationListener?.invoke(result)
    }


    /**
     * Only applies while country validation is off. Once validateCountry has fixed the length, it
     * is not changed here. Below two characters -1 is passed because no country can be read yet;
     * otherwise the limit is the masked maximum for the typed country. Skipped in the layout
     * editor.
     */
    private fun updateMaxLength() {
        val inputValue = textInput.getInputValue()
        if (!ibanValidator.isCountryValidationActive() && inputValue != null && !isInEditMode) {
            textInput.setMaxLength(
                if (inputValue.length < 2) {
                    -1
                } else {
                    getIbanMaskedMaxLength(getIbanLengthFromTypedCountry(inputValue))
                }
            )
        }
    }
    ///endregion

    ///region Attributes
    private fun initAttrs(attrs: AttributeSet?) {
        // The end icon type defaults to 0 and label display to enabled when the attributes are
        // missing. The typed array is recycled once all values are read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.IbanInputCell, 0, 0)
        val hintText = a.getString(R.styleable.IbanInputCell_ebcIbciHintText)
        textInput.setHint(hintText)
        val labelEnabled = a.getBoolean(R.styleable.IbanInputCell_ebcIbciLabelEnabled, true)
        textInput.setLabelEnabled(labelEnabled)
        val endIcon = a.getDrawable(R.styleable.IbanInputCell_ebcIbciEndIcon)
        val endIconType = a.getInt(R.styleable.IbanInputCell_ebcIbciEndIconType, 0)
        textInput.setEndIcon(endIcon, endIconType)
        paymentOrder = a.getInt(R.styleable.IbanInputCell_ebcIbciPaymentOrder, -1)
        a.recycle()
    }
    ///endregion

    ///region Masking
    /**
     * Re-inserts the grouping spaces when the text doesn't have a valid mask
     */
    private fun mask(editable: Editable) {
        // An empty editable counts as validly masked, so nothing is written back for empty text.
        if (!editable.hasValidMask()) {
            // The work is done on a copy, so the live text changes only once, when the result is
            // written back.
            var editableCopy = Editable.Factory.getInstance().newEditable(editable)

            // removing existing whitespaces and re-adding
            for (i in editableCopy.length - 1 downTo 0) {
                if (Character.isSpaceChar(editableCopy[i])) {
                    editableCopy.delete(i, i + 1)
                }
            }

            // adding the spaces
            for (i in editableCopy.length - 1 downTo 0) {
                if (i.isFourth()) {
                    editableCopy.insert(i, " ")
                }
            }

            // mask edittext and then to save re add the text watcher
            with(textInput.editText) {
                // textInput's own watcher is detached during the write so the masked text is not
                // processed by it. This cell's watchers still run, guarded by the lock.
                removeTextChangedListener(textInput.watcher)
                // National payments replace the whole text. SEPA clears and appends into the same
                // Editable. For any other payment order nothing is written, but the cursor still
                // moves to the end.
                if (paymentOrder == PaymentType.NATIONAL.key) {
                    this.setText(editableCopy)
                } else if (paymentOrder == PaymentType.SEPA.key) {
                    this.text?.clear()
                    this.text?.append(editableCopy)
                }
                this.setSelection(this.text?.length ?: 0)
                addTextChangedListener(textInput.watcher)
            }
        }
    }

    /**
     * Passes when indices 0 and 1 are letters, every index for which isFourth() holds is
     * whitespace, and every other index is a letter or a digit. It stops at the first mismatch.
     */
    private fun Editable.hasValidMask(): Boolean {
        var hasMask = true
        for (i in this.indices) {
            hasMask = if (i != 0 && i != 1) {
                if (i.isFourth()) {
                    this[i].isWhitespace()
                } else {
                    this[i].isDigit() || this[i].isLetter()
                }
            } else {
                this[i].isLetter()
            }

            // If there is no mask, break from the loop
            if (!hasMask) {
                break
            }
        }

        return hasMask
    }
    ///endregion

    ///region Public Methods
    fun addOnValidationListener(listener: (result: ValidationResult) -> Unit) {
        // Replaces any listener set before, including one chosen by validateIbanInput.
        this.onValidationListener = listener
    }

    /**
     * Reads and writes go straight to textInput. Setting it fires the text watchers like typing
     * does.
     */
    var inputValue: CharSequence?
        get() = textInput.getInputValue()
        set(value) {
            textInput.setInputValue(value)
        }

    ///endregion

    ///region Special Case Methods

    @SuppressLint("RestrictedApi")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // textBounds holds the edit text's rectangle in this cell's coordinates, and onDraw places
        // the placeholders from it. It is recomputed after every measure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        DescendantOffsetUtils.getDescendantRect(this, textInput.editText, textBounds)
    }

    /**
     * The "enter_iban" placeholder is set only while the text is empty. Once text exists it is
     * cleared, and '#' marks are drawn over the positions still missing.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (textInput.editText.text?.isEmpty() == true && textInput.placeholderText != textInput.editText.context.getString(
                R.string.enter_iban
            )) {
            textInput.placeholderText = textInput.editText.context.getString(R.string.enter_iban)
        }

        if (textInput.editText.text?.isNotEmpty() == true) {

            // Clear the placeholder
            textInput.placeholderText = null

            // Calculate the positioning so it aligns perfectly with the editext
            val fontWidth = textInput.editText.paint.measureText("#")
            // The width of a space is used to skip the gap that masking inserts between groups.
            val fontWidthSpaceHolder = textInput.editText.paint.measureText(" ")
            val fontSpaceHolderWidth = textInput.editText.paint.measureTextWidth("##")
            // Spacing between two adjacent characters
            val letterSpacing = fontSpaceHolderWidth - (fontWidth * 2)
            // The baseline is the edit text's top in cell coordinates plus its height, less the
            // bottom padding and the font descent.
            val textHeight =
                textBounds.top.toFloat() + (textInput.editText.height - textInput.editText.paddingBottom - textInput.editText.paint.descent())

            // Drawing starts after the two prefix characters, which are always typed text.
            var startX = fontWidth * 2 + letterSpacing
            // Spaces are removed so indices match the unmasked characters. For "HR12 34",
            // currentText is "HR1234" (length 6), so a '#' is drawn for every index from 6 up to
            // the normalized maximum.
            val currentText = textInput.editText.text?.toString()?.replace("\\s".toRegex(), "") ?: ""
            for (i in 2 until getNormalizedMaxLength(textInput)) {
                if (i.isFourth()) {
                    // Adjust position for the spacer after 4 characters
                    startX += fontWidthSpaceHolder - letterSpacing
                }

                if (i >= currentText.length) {
                    // Draw the default hashtag mask after the last character in edittext
                    canvas.drawText(
                        "#",
                        startX - letterSpacing,
                        textHeight,
                        placeholderPaint
                    )
                }
                // Advance by one character plus the spacing between characters
                startX += fontWidth + letterSpacing
            }
        }
    }

    // Function to measure the width of a string using the given paint
    private fun TextPaint.measureTextWidth(
        text: String,
        start: Int = 0,
        end: Int = text.length
    ): Int {
        // Returns the tight bounding width of the glyphs as an Int, unlike measureText, which
        // returns the advance width as a Float.
        val textBounds = Rect()
        getTextBounds(text, start, end, textBounds)
        return textBounds.width()
    }

    /**
     * The maximum length is fixed to the masked length for the given country. Enabling country
     * validation also makes updateMaxLength stop changing it.
     */
    fun validateCountry(
        countryCode: CountryCode,
        customErrorMessage: Int? = null
    ) {
        textInput.setMaxLength(getIbanMaskedMaxLength(getIbanLength(countryCode)))
        ibanValidator.setCountryValidation(countryCode, customErrorMessage)
    }

    /**
     * Adds another watcher on each call. It does not validate by itself: it chooses which callback
     * becomes onValidationListener, and handleValidationResult later invokes it with the next
     * result. Only onDeleteAll is called directly.
     */
    @Suppress("CyclomaticComplexMethod")
    fun validateIbanInput(
        onValidErsteNaturalIbanInput: (ValidationResult) -> Unit,
        onValidNaturalIbanInput: (ValidationResult) -> Unit,
        onValidLegalIbanInput: (ValidationResult) -> Unit,
        onDeleteChar: (ValidationResult) -> Unit,
        onDeleteAll: () -> Unit
    ) {
        textInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Lengths and indices below count the text without spaces.
                val startString = "$text".replace(" ", "")
                text?.let {
                    // Fires when the edit removed more characters than it added, started at index
                    // 11 or earlier, and left at most 11 characters. For example, deleting one
                    // character at index 5 from a 10-character value does this. The branches below
                    // still run afterwards.
                    if (before > count && start <= 11 && startString.length <= 11) {
                        onDeleteAll()
                    }

                    when {
                        // Input longer than a national IBAN, the listener stays unchanged
                        startString.length > 21 -> {
                        }

                        // Erste bank account
                        startString.length >= 21 && startString.substring(4, 11) == "2402006" -> {
                            // In this branch the length is exactly 21, because longer input was
                            // caught above, so index 11 always exists.
                            onValidationListener = if (startString.length > 11 && startString[11] == '3') {
                                onValidErsteNaturalIbanInput
                            } else {
                                onValidLegalIbanInput
                            }
                        }

                        // Natural person account
                        startString.length > 11 && startString[11] == '3' -> {

                            // A '3' at index 11 selects the natural-person callback only at
                            // exactly 21 characters. Any other length selects onDeleteChar.
                            if (startString.length == 21) {
                                onValidationListener = onValidNaturalIbanInput
                            } else {
                                // Input invalid
                                onValidationListener = onDeleteChar
                            }
                        }

                        // Otherwise a legal entity account
                        else -> {
                            // Any text not matched above, including text of 11 characters or
                            // fewer, ends here. It selects the legal-entity callback only at
                            // exactly 21 characters and onDeleteChar otherwise.
                            if (startString.length == 21) {
                                onValidationListener = onValidLegalIbanInput
                            } else {

                                // Input invalid
                                onValidationListener = onDeleteChar
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
    ///endregion

    companion object {
        private const val PLACEHOLDER_CHAR_HASHTAG_DIMENSION = 16
    }
}

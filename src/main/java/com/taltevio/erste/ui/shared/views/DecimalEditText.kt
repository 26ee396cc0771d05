/*
 * Keeps a numeric text field formatted as an amount. Each text change is split into an integer
 * part and an optional decimal part, each part is cut to its length limit, the result is written
 * back, and the cleaned value goes to a single listener. The watcher set up in every constructor
 * calls getIntAndDecimalPart, getIntPart and getDecimalPart, then updateText and
 * dispatchChangeToSubscribers. shouldTriggerTextChangeListener is the shared state that stops the
 * write-back from re-entering the watcher. The decimal limit comes from XML through initAttrs,
 * while the separators and the integer limit keep their defaults.
 */
package com.taltevio.erste.ui.shared.views

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.taltevio.erste.R

/**
 * Digits accepted by the key listener; each constructor appends both separator characters to this
 * set.
 */
private const val ALLOWED_CHARS = "0123456789"

/**
 * Decimal point used in the value handed to the listener, and the character that a trailing
 * keystroke is converted from.
 */
private const val REAL_DECIMAL_SEPARATOR = "."

private const val DEFAULT_DECIMAL_SEPARATOR = ","

/**
 * Equal to REAL_DECIMAL_SEPARATOR, so every "." in the text is stripped as a group separator
 * unless it is the last character.
 */
private const val DEFAULT_GROUP_SEPARATOR = "."

private const val DEFAULT_DECIMAL_PART_MAX_LENGTH = 4

/**
 * Any 13-digit string fits in a Long, whose maximum has 19 digits, so toLongOrNull in getIntPart
 * never fails on a truncated integer part.
 */
private const val DEFAULT_INT_PART_MAX_LENGTH = 13

class DecimalEditText : AppCompatEditText {

    /**
     * The shown code only ever uses the defaults: comma for decimals and dot for groups.
     */
    data class MoneyInputFormat(val groupSeparator: String = DEFAULT_GROUP_SEPARATOR, val decimalSeparator: String = DEFAULT_DECIMAL_SEPARATOR)

    /**
     * Digits beyond these limits are dropped, not rounded.
     */
    data class MoneyInputLengthRules(val intPartMaxLength: Int = DEFAULT_INT_PART_MAX_LENGTH, val decimalPartMaxLength: Int = DEFAULT_DECIMAL_PART_MAX_LENGTH)

    constructor(context: Context) : super(context) {
        /**
         * Only digits, comma and dot can be typed, and the input type asks the keyboard for a
         * decimal number pad.
         */
        keyListener = DigitsKeyListener.getInstance(ALLOWED_CHARS + DEFAULT_DECIMAL_SEPARATOR + DEFAULT_GROUP_SEPARATOR)
        setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)

        /**
         * Example: typing "1.234." reverses to ".432.1", its first "." (the trailing one) becomes
         * ",", and reversing back gives "1.234,"; the dot is then stripped, so the field shows
         * "1234," and the listener receives "1234.".
         */
        afterTextChanged {
            if (shouldTriggerTextChangeListener) {
                // A trailing "." typed by the user is taken as the decimal separator
                val reversedIntPart = it.reversed().let { reversedInit ->
                    if (reversedInit.startsWith(REAL_DECIMAL_SEPARATOR)) reversedInit.replaceFirst(REAL_DECIMAL_SEPARATOR, DEFAULT_DECIMAL_SEPARATOR) else reversedInit
                }
                // Splitting yields one token when there is no comma; tokens after the second are
                // discarded, so "1,2,3" becomes "1,2".
                val tokens = getIntAndDecimalPart(reversedIntPart.reversed())
                // The group separator is never put back, so the displayed text carries no
                // grouping.
                val formattedStr = getIntPart(tokens[0].remove(moneyInputFormat.groupSeparator)) + getDecimalPart(tokens)
                updateText(formattedStr)
                dispatchChangeToSubscribers(formattedStr.sanitizeSeparators())
            }
        }
        initAttrs(context, null)
    }

    /**
     * Same setup as the single-argument constructor, but the decimal limit can be read from attrs.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        keyListener = DigitsKeyListener.getInstance(ALLOWED_CHARS + DEFAULT_DECIMAL_SEPARATOR + DEFAULT_GROUP_SEPARATOR)
        setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)

        afterTextChanged {
            if (shouldTriggerTextChangeListener) {
                // A trailing "." typed by the user is taken as the decimal separator
                val reversedIntPart = it.reversed().let { reversedInit ->
                    if (reversedInit.startsWith(REAL_DECIMAL_SEPARATOR)) reversedInit.replaceFirst(REAL_DECIMAL_SEPARATOR, DEFAULT_DECIMAL_SEPARATOR) else reversedInit
                }
                val tokens = getIntAndDecimalPart(reversedIntPart.reversed())
                val formattedStr = getIntPart(tokens[0].remove(moneyInputFormat.groupSeparator)) + getDecimalPart(tokens)
                updateText(formattedStr)
                dispatchChangeToSubscribers(formattedStr.sanitizeSeparators())
            }
        }
        initAttrs(context, attrs)
    }

    /**
     * Same setup as the two-argument constructor, with defStyleAttr passed only to the superclass.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        keyListener = DigitsKeyListener.getInstance(ALLOWED_CHARS + DEFAULT_DECIMAL_SEPARATOR + DEFAULT_GROUP_SEPARATOR)
        setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)

        afterTextChanged {
            if (shouldTriggerTextChangeListener) {
                // A trailing "." typed by the user is taken as the decimal separator
                val reversedIntPart = it.reversed().let { reversedInit ->
                    if (reversedInit.startsWith(REAL_DECIMAL_SEPARATOR)) reversedInit.replaceFirst(REAL_DECIMAL_SEPARATOR, DEFAULT_DECIMAL_SEPARATOR) else reversedInit
                }
                val tokens = getIntAndDecimalPart(reversedIntPart.reversed())
                val formattedStr = getIntPart(tokens[0].remove(moneyInputFormat.groupSeparator)) + getDecimalPart(tokens)
                updateText(formattedStr)
                dispatchChangeToSubscribers(formattedStr.sanitizeSeparators())
            }
        }
        initAttrs(context, attrs)
    }

    private var textChangesListener: ((String) -> Unit)? = null
    /**
     * Set to false by updateText only while it calls setText, so the watcher ignores the text the
     * view writes itself; any other change, including an external setText, is reformatted and
     * dispatched.
     */
    private var shouldTriggerTextChangeListener = true

    private var moneyInputFormat = MoneyInputFormat()
    private var moneyInputLengthRules = MoneyInputLengthRules()

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // Index 0 is the first attribute of the DecimalEditText styleable; with null attrs the
        // default of 4 is used, and the integer limit stays at 13.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.DecimalEditText, 0, 0)
        val rawDecimalPartMaxLength = typedArray.getInteger(0, DEFAULT_DECIMAL_PART_MAX_LENGTH)
        moneyInputLengthRules = MoneyInputLengthRules(decimalPartMaxLength = rawDecimalPartMaxLength)
        typedArray.recycle()
    }

    /**
     * Converts displayed text to the listener format, for example "12345,67" becomes "12345.67".
     */
    private fun String.sanitizeSeparators() = remove(moneyInputFormat.groupSeparator).replace(moneyInputFormat.decimalSeparator, REAL_DECIMAL_SEPARATOR)

    private fun String.remove(toRemove: String) = this.replace(toRemove, "")

    /**
     * With limit 4, tokens ["12", "345678"] give ",3456", and ["12", ""] gives "," so a separator
     * just typed stays visible.
     */
    private fun getDecimalPart(tokens: List<String>): String {
        return if (tokens.size == 1) ""
        else tokens[1].substring(0, minOf(moneyInputLengthRules.decimalPartMaxLength, tokens[1].length)).let { moneyInputFormat.decimalSeparator + it }
    }

    private fun getIntAndDecimalPart(text: String) = text.remove(moneyInputFormat.groupSeparator).split(moneyInputFormat.decimalSeparator)

    /**
     * Keeps the first intPartMaxLength digits and passes them through Long, which drops leading
     * zeros ("007" gives "7"); an empty part stays empty so ",5" survives, and text that does not
     * parse becomes "0".
     */
    private fun getIntPart(string: String): String = when {
        string.isEmpty() -> ""
        else -> (string.substring(0, minOf(moneyInputLengthRules.intPartMaxLength, string.length)).toLongOrNull() ?: 0L).toString()
    }

    /**
     * Puts the cursor at the end after each rewrite; the flag goes back to true afterwards
     * whatever triggerTextChange was.
     */
    private fun updateText(newValueString: String, triggerTextChange: Boolean = false) {
        shouldTriggerTextChangeListener = triggerTextChange
        setText(newValueString)
        setSelection(newValueString.length)
        shouldTriggerTextChangeListener = true
    }

    private fun dispatchChangeToSubscribers(newValueString: String) {
        textChangesListener?.invoke(newValueString)
    }

    /**
     * Adapts TextWatcher to a lambda that receives only the final text, with a null Editable
     * passed on as an empty string.
     */
    private inline fun TextView.afterTextChanged(crossinline onChange: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onChange(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    /**
     * Only one listener is held, so each call replaces the previous one; it receives values with
     * no group separators and "." as the decimal point.
     */
    fun setTextChangesListener(action: (String) -> Unit) {
        textChangesListener = action
    }
}

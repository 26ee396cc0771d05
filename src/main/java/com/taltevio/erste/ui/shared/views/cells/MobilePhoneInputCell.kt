/*
 * Turns a text input cell into a Croatian mobile number field: a watcher on the value view
 * reformats input once it passes ten characters and reports changes to phoneChangedListener. The
 * watcher detaches itself around its own edits so that reformatting does not re-enter it.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

class MobilePhoneInputCell : FormTextInputCell {
    companion object {
        private const val MIN_LENGTH_PHONE_NUMBER = 10
    }

    /**
     * Property initializers, including the watcher, run before this body, so the watcher already
     * exists when setupEditText registers it.
     */
    constructor(context: Context) : super(context) {
        setupEditText(valueView)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupEditText(valueView)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupEditText(valueView)
    }

    private var util: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    var phoneChangedListener: ((String) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    private fun setupEditText(editText: EditText) {
        editText.setSingleLine(true)
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.addTextChangedListener(croMobilePhoneTextWatcher)
    }

    private val croMobilePhoneTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(text: Editable?) {
            if (text != null) {
                // Only 11 or more characters are parsed with HR as the default region and
                // rewritten in international format; 10 or fewer are passed to the listener
                // unchanged.
                if (text.length > MIN_LENGTH_PHONE_NUMBER) {
                    // If parsing throws, neither the text nor the listener is touched for this
                    // edit.
                    try {
                        val parsedValue = util.parse(text.toString(), "HR")
                        val newValue = util.format(parsedValue, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                        valueView.setTextWithoutTriggeringEvents(newValue, this)
                        phoneChangedListener?.invoke(newValue)
                    } catch (e: NumberParseException) {
                        // Input that can't be parsed as a number is left as typed
                    }
                } else {
                    phoneChangedListener?.invoke(text.toString())
                }
            }
        }
    }
}

private fun EditText.setTextWithoutTriggeringEvents(newValue: String, textWatcher: TextWatcher) {
    // Detaching first stops setText from firing afterTextChanged again, which would reformat and
    // recursively re-enter the watcher; the caret is then moved to the end of the new text.
    this.removeTextChangedListener(textWatcher)
    this.setText(newValue)
    this.setSelection(this.length())
    this.addTextChangedListener(textWatcher)
}

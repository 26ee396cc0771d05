/*
 * Runs the validator on each new text in onTextChanged and hands the boolean to onValidated. Null
 * text is skipped, and the other two callbacks do nothing.
 */
package com.taltevio.erste.ui.shared.views.cells.textinput

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher that validates the input on each change and reports the result.
 */
abstract class TextInputValidator(
    private val validator: (CharSequence) -> Boolean,
    private val onValidated: (Boolean) -> Unit
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(inputText: CharSequence?, start: Int, count: Int, after: Int) =
        Unit

    override fun onTextChanged(inputText: CharSequence?, start: Int, before: Int, count: Int) {
        inputText?.let { onValidated(validator.invoke(it)) }
    }
}

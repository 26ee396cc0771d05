/*
 * EditText helpers: set or clear the text with a given watcher detached so the change does not
 * fire it, and attach a watcher that forwards only the final text as a String.
 */
package com.taltevio.erste.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.clearWithoutTrigger(textWatcher: TextWatcher) {
    this.removeTextChangedListener(textWatcher)

    setText("")

    this.addTextChangedListener(textWatcher)
}

fun EditText.setWithoutTrigger(input: String, textWatcher: TextWatcher) {
    this.removeTextChangedListener(textWatcher)

    setText(input)

    this.addTextChangedListener(textWatcher)
}

fun EditText.setTextChangedListener(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(
        object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable reaches the callback as the string "null".
                afterTextChanged.invoke(s.toString())
            }

        }
    )
}

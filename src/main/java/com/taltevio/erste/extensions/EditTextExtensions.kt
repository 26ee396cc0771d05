package com.taltevio.erste.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.clearWithoutTrigger(textWatcher: TextWatcher) {
    // Only this watcher is detached, so other listeners still fire. Re-adding it places it after
    // the others.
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

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // A null Editable reaches the callback as the string "null".
                afterTextChanged.invoke(p0.toString())
            }

        }
    )
}

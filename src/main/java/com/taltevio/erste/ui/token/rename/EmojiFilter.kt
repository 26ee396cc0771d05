/*
 * An InputFilter that rejects a typed or pasted chunk if any of its chars is a non-spacing mark,
 * surrogate or other symbol.
 */
package com.taltevio.erste.ui.token.rename

import android.text.InputFilter

object EmojiFilter {

    @JvmField
    val emojiFilter = InputFilter { source, start, end, _, _, _ ->
        for (index in start until end) {
            val type = Character.getType(source[index])

            if (type == Character.NON_SPACING_MARK.toInt() ||
                type == Character.SURROGATE.toInt() ||
                type == Character.OTHER_SYMBOL.toInt()
            ) {
                // Returning an empty string drops the whole source range, not just the offending
                // char, while null below keeps the input unchanged.
                return@InputFilter ""
            }
        }
        null
    }
}

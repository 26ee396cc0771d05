/*
 * Checks the rename filter: plain letters, digits and spaces return null, keeping the input, while
 * text holding an emoji or symbol returns an empty string, dropping all of it.
 */
package com.taltevio.erste.ui.token.rename

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EmojiFilterTest {

    private fun filter(text: String): CharSequence? =
        EmojiFilter.emojiFilter.filter(text, 0, text.length, null, 0, 0)

    @Test
    fun plainNamesPassAndAnInsertionWithAnEmojiOrSymbolIsDroppedWhole() {
        assertNull(filter("Moj token 2"))
        assertEquals("", filter("Token \uD83D\uDE00"))
        assertEquals("", filter("Token \u2602"))
    }
}

/*
 * Compose runs filter on every text change, and only the displayed text is cut. For example,
 * maxLength 4 with a 6-character text shows the first 4 characters.
 */
package com.taltevio.erste.ui.dsi

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows at most maxLength characters of the text; the text itself is left whole.
 */
class MaxLengthVisualTransformation(private val maxLength: Int) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val shown = text.subSequence(0, minOf(maxLength, text.length))
        return TransformedText(shown, object : OffsetMapping {
            // Offsets past the cut are clamped to its end: offset 6 in that example maps to 4.
            override fun originalToTransformed(offset: Int): Int = minOf(offset, shown.length)

            // The shown text is a prefix of the original, so every shown offset is also valid in
            // the original.
            override fun transformedToOriginal(offset: Int): Int = offset
        })
    }
}

/*
 * Formats a raw digit string as a money amount for display in a Compose text field, while the
 * stored value stays as typed. filter drops every non-digit and walks the remaining digits from
 * the right. It puts a comma before the last two digits and a dot after each further three, then
 * can append a currency suffix. The offset mapping pins the cursor to the end of both texts.
 */
package com.taltevio.erste.ui.shared.compose.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MoneyVisualTransformation(
    private val showCurrency: Boolean = false,
    private val currencySuffix: String = "EUR",
) : VisualTransformation {
    private fun isDecimalSeparator(currentIndex: Int): Boolean = currentIndex == DECIMAL_DIGITS

    private fun isThousandsSeparator(currentIndex: Int): Boolean =
        currentIndex > DECIMAL_DIGITS && (currentIndex - DECIMAL_DIGITS) % DIGITS_BETWEEN_THOUSANDS_SEPARATOR == 0

    override fun filter(text: AnnotatedString): TransformedText {
        // Digits are walked from the right so separators can be placed by their position.
        val textWithoutGrouping = text.text.reversed()
            .filter { it.isDigit() }
            .fold(Pair(0, "")) { (currentIndex, acc), char ->
                when {
                    // At index 2 the two rightmost digits are already placed, so the comma goes
                    // before the third digit from the right. Input with fewer than three digits
                    // gets no comma, so "12" stays "12".
                    isDecimalSeparator(currentIndex) -> Pair(currentIndex + 1, "$acc$DECIMAL_SEPARATOR$char")
                    // Tracing "123456": the reversed digits fold to "65,432.1", and reversing that
                    // gives "1.234,56".
                    isThousandsSeparator(currentIndex) -> Pair(currentIndex + 1, "$acc$THOUSANDS_SEPARATOR$char")
                    else -> Pair(currentIndex + 1, "$acc$char")
                }
            }.second.reversed()

        // Empty input with the suffix shown yields only a space followed by the suffix.
        val textWithCurrency = if (showCurrency) "$textWithoutGrouping $currencySuffix" else textWithoutGrouping

        val offsetTranslator = object : OffsetMapping {
            // Every offset maps to the end, so the cursor always sits after the formatted amount
            // and suffix.
            override fun originalToTransformed(offset: Int): Int {
                return textWithCurrency.length
            }

            override fun transformedToOriginal(offset: Int): Int {
                return text.text.length
            }
        }

        return TransformedText(
            AnnotatedString(textWithCurrency),
            offsetTranslator,
        )
    }

    companion object {
        /**
         * These values fix the format: two decimals after a comma and groups of three separated by
         * dots.
         */
        private const val DECIMAL_DIGITS = 2
        private const val DECIMAL_SEPARATOR = ','
        private const val DIGITS_BETWEEN_THOUSANDS_SEPARATOR = 3
        private const val THOUSANDS_SEPARATOR = '.'
    }
}

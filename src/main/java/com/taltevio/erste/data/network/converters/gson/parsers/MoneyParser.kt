/*
 * Parses an amount string into Money counted in hundredths, treating dots as grouping marks and a
 * comma as the decimal separator. Empty, null or unparsable input yields Money(0).
 */
package com.taltevio.erste.data.network.converters.gson.parsers

import co.taltevio.presenters.model.Money
import timber.log.Timber
import java.math.BigDecimal
import java.math.RoundingMode

object MoneyParser {

    private const val DECIMAL_TO_LONG_MULTIPLIER = 100
    private const val SINGLE_DECIMAL_TO_LONG_MULTIPLIER = 10

    fun deserializeMoney(rawInput: String?): Money {
        if (rawInput.isNullOrEmpty()) {
            return Money(0)
        }

        // Exponent forms go to BigDecimal instead, which rounds half-up to two places and scales
        // by 100, so "1.5E2" gives Money(15000).
        if (rawInput.contains("e") || rawInput.contains("E")) {
            return try {
                BigDecimal(rawInput).setScale(2, RoundingMode.HALF_UP)
                    .times(BigDecimal(100)).toLong()
                    .let {
                        Money(it)
                    }
            } catch (e: NumberFormatException) {
                Timber.e(e)
                Money(0)
            }
        }

        // The sign comes from the raw text, and the whole part is made non-negative below, so
        // "-0,50" still comes out as -50.
        val multiplier = if (rawInput.startsWith("-")) -1 else 1
        // Dots are stripped as grouping marks, so "1.234,5" becomes "1234,5".
        val preparedInput = if (rawInput.contains(".")) {
            rawInput.replace(".", "")
        } else {
            rawInput
        }

        val parts = preparedInput.split(",")
        var lowestDecimalUnit: Long = 0
        var wholeUnit: Long = try {
            parts[0].toLong()
        } catch (e: NumberFormatException) {
            return Money(0)
        }

        if (wholeUnit < 0) {
            wholeUnit = -wholeUnit
        }

        if (parts.size == 2) {
            val decimalPortion = parts[1]

            if (decimalPortion.length > 2) {
                Timber.e("Failed to parse Money object becase of invalid format - [%s]", rawInput)
                return Money(0)
            }

            lowestDecimalUnit = try {
                val value = decimalPortion.toLong()

                // A single digit means tenths, so "1234,5" gives 1234 * 100 + 5 * 10 = 123450.
                if (decimalPortion.length == 1) {
                    value * SINGLE_DECIMAL_TO_LONG_MULTIPLIER
                } else {
                    value
                }
            } catch (e: NumberFormatException) {
                return Money(0)
            }
        }

        return Money(multiplier * (wholeUnit * DECIMAL_TO_LONG_MULTIPLIER + lowestDecimalUnit))
    }
}

/*
 * Formats and checks IBAN text typed into input cells. Two formatters insert grouping spaces, and
 * the length helpers convert between raw lengths and spaced (masked) lengths. The country lookups
 * rely on iban4j. The isValid functions classify a 21-character input by a fixed code at indices 4
 * to 10 and by the character at index 11.
 */
@file:JvmName("IbanUtilsKt")

package com.taltevio.erste.ui.shared.utils

import com.taltevio.erste.ui.shared.views.cells.textinput.TextInputLayoutCell
import org.iban4j.CountryCode
import org.iban4j.IbanUtil

/**
 * Only input of exactly 21 characters is spaced, at indices 4, 9, 14, 19 and 24, and each index
 * already counts the spaces inserted before it. The result is five groups of four followed by a
 * final single character.
 */
fun formatStaticNationalIban(input: String): String = StringBuilder(input).apply {
    if (input.length == 21) {
        repeat(5) {
            insert((it + 1) * 4 + it, " ")
        }
    }
}.toString()

/**
 * Unless the text already matches the mask, spaces are removed and a space is inserted before
 * every positive multiple of 4. The loop walks backward so that an insertion never shifts indices
 * still to be visited: "AB1234567890" becomes "AB12 3456 7890".
 */
fun formatStaticSEPAIban(input: String): String = StringBuilder(input).apply {
    if (!hasValidMask(input)) {
        for (i in length - 1 downTo 0) {
            if (Character.isSpaceChar(get(i))) delete(i, i + 1)
        }
        for (i in length - 1 downTo 0) {
            if (i.isFourth()) insert(i, " ")
        }
    }
}.toString()

/**
 * Letters are expected at indices 0 and 1, whitespace at positive multiples of 4 and digits
 * elsewhere. The check stops at the first mismatch.
 */
private fun hasValidMask(iban: String): Boolean {
    var allMatched = true
    for (i in iban.indices) {
        val character = iban[i]
        val matched = when {
            i == 0 || i == 1 -> character.isLetter()
            i.isFourth() -> character.isWhitespace()
            else -> character.isDigit()
        }
        allMatched = allMatched && matched
        if (!allMatched) {
            break
        }
    }
    return allMatched
}

fun Int.isFourth(): Boolean = (this % 4 == 0 && this != 0)

fun isIbanCountryCodePresent(iban: CharSequence): Boolean = iban.length >= 2

fun getIsoCountryCode(iban: CharSequence): String = if (isIbanCountryCodePresent(iban)) IbanUtil.getCountryCode(iban.toString()) else ""

fun normalizeIban(iban: CharSequence): String = iban.replace("\\s".toRegex(), "").trim()

fun isSupportedCountry(iban: CharSequence?): Boolean = iban != null && isIbanCountryCodePresent(iban) && IbanUtil.isSupportedCountry(CountryCode.getByCode(getIsoCountryCode(iban)))

fun getIbanLength(countryCode: CountryCode?): Int {
    return if (IbanUtil.isSupportedCountry(countryCode)) {
        IbanUtil.getIbanLength(countryCode)
    } else {
        0
    }
}

/**
 * Returns 31 while fewer than two characters are typed. Otherwise it returns the country's IBAN
 * length, or 0 for an unsupported country.
 */
fun getIbanLengthFromTypedCountry(iban: CharSequence): Int {
    if (iban.length < 2) return 31
    val isoCode = IbanUtil.getCountryCode(iban.toString())
    val ibanCountry = CountryCode.getByCode(isoCode)
    return getIbanLength(ibanCountry)
}

/**
 * A raw length of 21 gives 26 with spaces, and getNormalizedMaxLength maps 26 back to 21.
 */
fun getIbanMaskedMaxLength(ibanMaxLength: Int): Int = ibanMaxLength + ibanMaxLength / 4

/**
 * This is true only for exactly 21 characters with '3' at index 11 and without the fixed code at
 * indices 4 to 10.
 */
fun isValidNaturalIbanInput(text: String): Boolean {
    val isErsteBank = text.length >= 11 && text.substring(4, 11) == "2402006"
    val isNaturalPerson = text.length > 11 && text[11] == '3'
    return !isErsteBank && isNaturalPerson && (text.length == 21)
}

fun isValidLegalIbanInput(text: String): Boolean =
    !(text.length > 11 && text[11] == '3') && (text.length == 21)

fun isValidErsteNaturalIbanInput(text: String): Boolean {
    val isErsteBank = text.length >= 11 && text.substring(4, 11) == "2402006"
    val isNaturalPerson = text.length > 11 && text[11] == '3'
    return isErsteBank && isNaturalPerson
}

fun getNormalizedMaxLength(textInput: TextInputLayoutCell): Int = textInput.maxLength - textInput.maxLength / 5

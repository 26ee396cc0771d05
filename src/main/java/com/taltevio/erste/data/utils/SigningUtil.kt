package com.taltevio.erste.data.utils

import co.taltevio.presenters.model.Money

object SigningUtil {

    /**
     * Inputs are joined without a separator, so ["ab", "c"] and ["a", "bc"] give the same hash.
     */
    private fun formatInputList(inputs: List<String>) = inputs.joinToString("").hashIt()

    private fun String.hashIt() = hash(this)

    private fun md5(input: String) = HashUtil.md5(input)

    /**
     * @param iban in UnumIban format.
     * @param amount in Money format
     */
    @JvmStatic
    fun prepareMdsInputs(iban: String, amount: Money) =
        arrayOf(formatIban(iban), formatAmount(amount))

    /**
     * Every MDS value is 8 characters. 1250 cents becomes "00001250", and hash() tops out at
     * FFFFFF = 16777215, which still fits in 8 digits.
     */
    private const val INPUT_LENGTH = 8

    /**
     * @param amount in Money format
     */
    fun formatAmount(amount: Money) = amount.cents.toString()
        .take(INPUT_LENGTH)
        .padStart(INPUT_LENGTH, '0')

    /**
     * @param iban in UnumIban format.
     * Takes last 8 characters from iban.
     */
    fun formatIban(iban: String) = iban
        .takeLast(INPUT_LENGTH)

    /**
     * @param input in formatIban(iban) format.
     * Takes first 6 characters from md5.
     * Parses them as hex and converts to decimal.
     * Pads the result with leading zeroes to 8 digits.
     */
    fun hash(input: String) = md5(input)
        .substring(0, 6)
        .toLong(16)
        .toString()
        .padStart(INPUT_LENGTH, '0')

    /**
     * @param amount in Money format.
     * @param inputs values that are joined and hashed together.
     */
    @Suppress("UnsafeCallOnNullableType")
    @JvmStatic
    fun prepareMdsInputs(amount: Money, inputs: List<String>) =
        arrayOf(formatAmount(amount), formatInputList(inputs))

    /**
     * @param amount in Money format.
     * @param secondInput in String format.
     */
    @Suppress("UNUSED")
    @JvmStatic
    fun prepareMdsInputs(amount: Money, secondInput: String) =
        arrayOf(formatAmount(amount), formatInputList(listOf(secondInput)))
}

/*
 * Arithmetic and formatting for cent-based Money: sums and differences keep the receiver's
 * currency, and amounts convert to a Double for German-style display.
 */
@file:JvmName("MoneyUtils")

package com.taltevio.erste.extensions

import co.taltevio.presenters.model.Money
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

infix operator fun Money.plus(other: Money): Money = Money(
    this.cents + other.cents,
    this.currency
)

infix operator fun Money.minus(other: Money): Money = Money(
    this.cents - other.cents,
    this.currency
)

/**
 * 1999 cents becomes 19.99.
 */
fun Money.toDoubleFormat(): Double = this.cents / 100.0

fun Double.toFormattedMoneyString(): String {
    val symbols = DecimalFormatSymbols(Locale.GERMAN)
    // German symbols group with dots and use a decimal comma, so 1234.5 formats as "1.234,50".
    val decimalFormat = DecimalFormat("#,##0.00", symbols)
    return decimalFormat.format(this)
}

fun Money.withCurrency(currencySymbol: String): Money = Money(
    this.cents,
    currencySymbol
)

fun hr.taltevio.data.data_types.Money.toNewMoney() = Money(value, currencySymbol)

fun String.toMoney(): Money = Money(this)

/*
 * Holds two Money amounts, an interest rate as text and a Joda DateTime validity window.
 */
package com.taltevio.erste.ui.accounts.details

import co.taltevio.presenters.model.Money
import org.joda.time.DateTime

data class BusinessAccountOverdraftInfo(
    val amount: Money,
    val interestRate: String,
    val validFrom: DateTime,
    val validUntil: DateTime,
    val usedAmount: Money
)

/*
 * Holds one overdraft's amount, validity period and interest rate text.
 */
package com.taltevio.erste.ui.accounts.details

import co.taltevio.presenters.model.Money

import org.joda.time.DateTime

data class AccountOverdraftInfo(
    val amount: Money,
    val validFrom: DateTime,
    val validUntil: DateTime,
    val interestRate: String
)

/*
 * Immutable form snapshot that MonthlyInvoiceActivity renders: account, month, year and email.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.invoice

import com.taltevio.smartbanking.models.Account

data class MonthlyInvoiceState(
    val account: Account,
    val month: String,
    val year: String,
    val email: String
)

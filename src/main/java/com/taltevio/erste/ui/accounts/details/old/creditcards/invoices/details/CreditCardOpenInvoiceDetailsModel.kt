/*
 * Groups an open invoice's transaction lines with its total expenses string.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details

data class CreditCardOpenInvoiceDetailsModel(
    val transactionList: List<CreditCardInvoiceTransactionModel>,
    val totalExpenses: String
)

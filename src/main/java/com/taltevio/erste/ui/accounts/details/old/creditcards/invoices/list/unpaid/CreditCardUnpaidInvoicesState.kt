/*
 * Holds the complete screen state, which is the invoice models the activity shows as a list.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.unpaid

import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.CreditCardInvoiceModel

data class CreditCardUnpaidInvoicesState(
    val invoices: List<CreditCardInvoiceModel>
)

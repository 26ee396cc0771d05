package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list

/**
 * Wraps one invoice so it can sit among header rows.
 */
data class InvoiceModelItem(val invoice: CreditCardInvoiceModel) : InvoiceItem() // Subclass for invoice items

/*
 * A section heading row in an invoice detail list, holding only its label.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details

data class InvoiceDetailHeaderItem(val label: String) : InvoiceDetailItem()

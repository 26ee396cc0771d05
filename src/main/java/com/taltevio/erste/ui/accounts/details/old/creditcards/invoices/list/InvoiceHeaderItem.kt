/*
 * Header row in the invoice list that carries only its label text.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list

data class InvoiceHeaderItem(val label: String) : InvoiceItem()

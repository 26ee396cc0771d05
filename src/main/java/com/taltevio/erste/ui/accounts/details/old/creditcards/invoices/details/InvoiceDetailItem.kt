/*
 * Sealed base type for invoice detail rows, so a when over its subclasses can be exhaustive.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details

sealed class InvoiceDetailItem

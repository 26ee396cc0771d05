/*
 * Common base type that lets header rows and invoice rows share one list.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list

abstract class InvoiceItem

/*
 * These are the two one-shot navigation events the view model sends to the activity, and each one
 * carries the payment order for the payment screen.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.unpaid

import com.taltevio.erste.data.models.PaymentOrder

sealed class CreditCardUnpaidInvoicesEvent {
    data class NavigateToRetailInvoicePayment(val paymentOrder: PaymentOrder) : CreditCardUnpaidInvoicesEvent()
    data class NavigateToCorporateInvoicePayment(val paymentOrder: PaymentOrder) : CreditCardUnpaidInvoicesEvent()
}

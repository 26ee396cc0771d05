/*
 * Holds an invoice id and a party id, with no parcelling.
 */
package com.taltevio.erste.data.models.credit_cards

data class SendCreditCardInvoiceRequest(
    val invoiceId: Long,
    val partyId: Long
)

/*
 * Details-screen contract for national payments: it adds payer and recipient reference codes and
 * numbers, the signing option, a tip message and a LEI number.
 */
package com.taltevio.erste.ui.payments

interface NationalPaymentDetailsBaseView : PaymentDetailsBaseView {

    fun showPayerReferenceCode(referenceCode: String)

    fun showPayerReferenceNumber(referenceNumber: String)

    fun showRecipientReferenceCode(referenceCode: String)

    fun showRecipientReferenceNumber(referenceNumber: String)

    fun showSigningOption(isVisible: Boolean)

    fun showTipMessage(message: String)

    fun showLeiRecipientNumber(leiNumber: String)
}

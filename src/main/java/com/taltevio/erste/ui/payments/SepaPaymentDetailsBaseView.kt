/*
 * Adds SEPA-specific callbacks to the shared payment details view, such as bank, BIC, city,
 * country, fee and LEI. Most take nullable strings, and hidePayerReferenceNumber lets a renderer
 * suppress that field.
 */
package com.taltevio.erste.ui.payments

interface SepaPaymentDetailsBaseView : PaymentDetailsBaseView {

    fun showPayerReferenceCode(payerReferenceCode: String?)

    fun showPayerReferenceNumber(payerReferenceNumber: String?)

    fun hidePayerReferenceNumber()

    fun showBankName(bankName: String?)

    fun showBic(bic: String?)

    fun showRecipientCity(recipientCity: String?)

    fun showRecipientCountry(recipientCountry: String?)

    fun showFee(fee: String?)

    fun showSigningOption()

    fun showRecipientLeiNumber(leiRecipientNumber: String)

}

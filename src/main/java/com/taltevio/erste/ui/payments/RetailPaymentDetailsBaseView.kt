/*
 * Adds retail-only callbacks to the shared payment details view: recipient amount, fee, reference
 * data, conversion rates, process-day labels, signing and a success sound. Amounts and codes
 * arrive as ready-made strings, while conversion rates arrive as raw doubles.
 */
package com.taltevio.erste.ui.payments

interface RetailPaymentDetailsBaseView : PaymentDetailsBaseView {

    fun showRecipientAmount(amountCopyString: String)

    fun showTransactionFee(feeCopyString: String)

    fun showRecipientConversionRate(conversionRate: Double)

    fun showRecipientReferenceCode(referenceCodeCopyString: String)

    fun showRecipientReferenceNumber(referenceNumberCopyString: String)

    fun showPayerAmountOnProcessDayLabel()

    fun showPayerConversionRateValidOnProcessDay()

    fun showRecipientAmountOnProcessDayLabel()

    fun showRecipientConversionRateOnProcessDayLabel()

    fun showPayerConversionRate(conversionRate: Double)

    fun showSigningOption()

    fun playSuccessSound()

}

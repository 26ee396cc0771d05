/*
 * Fills a SEPA payment details view from a template response plus client and account names
 * supplied by the caller. Reference handling depends on paymentMode: the code gets an HR prefix
 * unless it is the placeholder "--", and the reference number is hidden for "--" and "99". The
 * amount is shown as a formatted money string followed by the symbol of the currency looked up by
 * numeric code. The payment type label is chosen from orderTypeInstantPayment.
 */
package com.taltevio.erste.ui.payments.corporate

import com.taltevio.erste.extensions.toFormattedMoneyString
import com.taltevio.erste.extensions.ifNotNullOrEmpty
import com.taltevio.erste.ui.payments.SepaPaymentDetailsBaseView
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.erste.ui.shared.utils.formatStaticSEPAIban
import com.taltevio.smartbanking.helpers.DateHelper
import javax.inject.Inject

class SepaPaymentDetailsDataRenderer @Inject constructor(
        private val view: SepaPaymentDetailsBaseView
) {

    /**
     * For example, mode 99 becomes HR99 and mode 00 becomes HR00, while "--" is returned
     * unchanged.
     */
    private fun referenceCode(referenceCode: String): String {
        return when (referenceCode == "--") {
            true -> {
                referenceCode
            }
            else -> {
                "%s%s".format("HR", referenceCode)
            }
        }
    }

    fun render(
            clientName: String,
            response: IntPaymentOrderTemplateResponse,
            accountName: String
    ) {
        view.showPayerName(clientName)
        view.showPayerAccountName(accountName)
        view.showPayerReferenceCode(referenceCode(response.paymentMode))

        // Modes "--" and "99" hide the payer reference number; every other mode shows paymentRefNo
        // as it is.
        when (response.paymentMode) {
            "--" -> {
                view.hidePayerReferenceNumber()
            }
            "99" -> {
                view.hidePayerReferenceNumber()
            }
            else -> {
                view.showPayerReferenceNumber(response.paymentRefNo)
            }
        }

        view.showRecipientAccountNumber(formatStaticSEPAIban(response.receipientAccount))
        view.showBic(response.receipentBankBIC)
        view.showBankName(response.receipentBankName)
        // The numeric currency code is interpolated into a string because the lookup is called
        // with a string key.
        view.showAmount(response.currencyAmount.toFormattedMoneyString()
                + " " + CurrencyUtils.getCurrencyByNumber("${response.paymentCurrencyCode}")?.currencySymbol)
        view.showRecipientName(response.receipientName)
        view.showRecipientAddress(response.receipientAddress)
        view.showRecipientCity(response.receipientCity)
        view.showRecipientCountry(response.receipientCountry ?: "")
        view.showDescription(response.paymentDescription.trim())
        // The execution date is turned into text, parsed, and formatted again as day.month.year
        // with a trailing dot; a null result becomes an empty string.
        view.showExecutionDate(
                DateHelper.toString(
                        DateHelper.parse(response.executionDate.toString()),
                        "dd.MM.yyyy.") ?: ""
        )
        // A null regular fee is passed through as null rather than being formatted.
        view.showFee(response.outPayerFeeRegularAmount?.let { it.toFormattedMoneyString() })
        view.showPurposeCode(response.paymentPurposeCode.trim())

        response.receipientLeiNumber.ifNotNullOrEmpty() { leiRecipientNumber ->
            view.showRecipientLeiNumber(leiRecipientNumber.trim())
        }

        //Instant payment
        if("INSTANT_PAYMENT_OUT" == response.orderTypeInstantPayment ) view.showPaymentType(InstantPaymentStatus.INSTANT_PAYMENT_OUT.stringResId)
        else view.showPaymentType(InstantPaymentStatus.PAYMENT_OUT.stringResId);

        if("INSTANT_PAYMENT_OUT" ==  response.orderTypeInstantPayment) view.showPaymentType(InstantPaymentStatus.INSTANT_PAYMENT_OUT.stringResId)
        else  view.showPaymentType(InstantPaymentStatus.PAYMENT_OUT.stringResId)
    }
}

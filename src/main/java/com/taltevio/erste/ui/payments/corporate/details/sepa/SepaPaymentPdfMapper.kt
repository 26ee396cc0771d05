/*
 * Builds the SepaPaymentPdfModel for a payment confirmation PDF from a transaction list item, the
 * payment order details, the client, the accounts store and a status string. Country codes become
 * "code - name" labels taken from the dialing-code list, and the paying account is found by its
 * number. Optional fields print "---" when they hold the value the code checks for. Arguments are
 * passed by position, so their order must match the model's constructor.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa

import co.taltevio.presenters.model.Money
import com.taltevio.erste.data.models.contact.InternationalDialingCode
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaPaymentPdfModel
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaTransactionItem
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import hr.taltevio.data.core.Store

internal object SepaPaymentPdfMapper {

    private const val COUNTRY_FIELD_SEPARATOR = " - "

    @Suppress("LongMethod")
    fun toSepaPaymentConfirmationPdfModel(
        transaction: SepaTransactionItem,
        paymentDetails: IntPaymentOrderTemplateResponse,
        countryCodeList: List<InternationalDialingCode>,
        accounts: Store<Account>,
        accountNumber: Int,
        client: Client,
        paymentStatus: String
    ): SepaPaymentPdfModel {

        // Maps each country code to its Croatian name; if the list repeats a code, associate keeps
        // the last entry.
        val countryCodeNames = countryCodeList.associate {
            it.countryCode to it.nameCroatian
        }
        // A lookup miss yields null, which string concatenation writes as the text null, so code
        // 191 with no list entry gives "191 - null".
        val countryCodeField = paymentDetails.receipentCountryCode.toString() +
            COUNTRY_FIELD_SEPARATOR + countryCodeNames[paymentDetails.receipentCountryCode.toString()]
        val bankCountryCodeField = paymentDetails.receipentBankCountryCode.toString() +
            COUNTRY_FIELD_SEPARATOR + countryCodeNames[paymentDetails.receipentBankCountryCode.toString()]

        // Picks the account whose accountNumber text equals the given number; when none matches,
        // the store's first account is used instead.
        val account = accounts.findFirst { it.accountNumber == accountNumber.toString() } ?: accounts.first()

        val paymentConfirmationModel = SepaPaymentPdfModel(
            transaction.receipientName,
            paymentDetails.receipientAddress,
            paymentDetails.receipientCity,
            countryCodeField,
            paymentDetails.receipientAccount,
            if (paymentDetails.receipientRefNo == "") "---" else paymentDetails.receipientRefNo,
            paymentDetails.receipentBankName,
            if (paymentDetails.receipentBankBIC == "") "---" else paymentDetails.receipentBankBIC,
            paymentDetails.receipentBankAddress,
            if (paymentDetails.receipentBankCountryCode == 0) "---" else bankCountryCodeField,
            if (paymentDetails.receipentBankCode == " ") "---" else paymentDetails.receipentBankCode,
            if (paymentDetails.receipientLeiNumber == "") "---" else paymentDetails.receipientLeiNumber,
            Money(paymentDetails.currencyAmount).toString() + " " +
                CurrencyUtils.getCurrencyByNumber(paymentDetails.paymentCurrencyCode.toString())?.currencySymbol,
            client.clientName ?: "",
            account.iban + " " + account.currency.currencySymbol,
            if (paymentDetails.paymentRefNo == "") "---" else paymentDetails.paymentRefNo,
            if (paymentDetails.payerLeiNumber == "") "---" else paymentDetails.payerLeiNumber,
            paymentDetails.paymentDescription,
            paymentDetails.paymentInstrumentCode.toString(),
            if (paymentDetails.paymentPurposeCode == "") "---" else paymentDetails.paymentPurposeCode,
            if (paymentDetails.outPaymentValutation.toString() != "0") paymentDetails.outPaymentValutation.toString() else "---",
            DateHelper.format(paymentDetails.executionDate.toString()),
            paymentDetails.outPaymentCOTDate,
            paymentStatus,
            String.format(
                "W%s%s",
                transaction.transactionKey1.toString(),
                transaction.transactionKey2.toString()
            ),
            paymentDetails.orderTypeInstantPayment
        )

        return paymentConfirmationModel
    }
}

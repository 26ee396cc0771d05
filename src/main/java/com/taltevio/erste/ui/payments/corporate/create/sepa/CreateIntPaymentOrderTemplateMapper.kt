/*
 * Converts international payment template data between the UI models and the SEPA request and
 * response models, and holds no state. Outgoing, asCreatePaymentOrderTemplateRequest copies fields
 * positionally into SepaPaymentOrderTemplateRequest and fills the slots it leaves empty with null.
 * It converts covers through asPaymentCoverRequest. Incoming, asCreatePaymentOrderTemplateResponse
 * replaces most null fields with 0, 0.0 or an empty string and converts covers through
 * asPaymentCoverResponse.
 */
package com.taltevio.erste.ui.payments.corporate.create.sepa

import com.taltevio.erste.data.models.sepa.PaymentCover
import com.taltevio.erste.data.models.sepa.request.SepaPaymentOrderTemplateRequest
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.payments.model.PaymentCoverUI

object CreateIntPaymentOrderTemplateMapper {

    /**
     * Arguments are positional, so their order must follow the SepaPaymentOrderTemplateRequest
     * constructor exactly. Inserting or dropping one shifts every later value into the wrong
     * parameter, and if neighbouring parameters share a type the mistake still compiles. Each null
     * literal fills a constructor slot this mapper never sets. The cover list is converted rather
     * than copied, because the request expects PaymentCover items and not PaymentCoverUI.
     */
    fun asCreatePaymentOrderTemplateRequest(order: CreateIntPaymentOrderTemplateRequest) : SepaPaymentOrderTemplateRequest =
        SepaPaymentOrderTemplateRequest(
            order.action,
            order.currencyAmount,
            order.emailTransConfirm,
            order.executionDate,
            order.orderType,
            order.orderTypeIP,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            order.outPaymentValutation,
            null,
            null,
            order.outSignShowSigning,
            order.outSignUnlock,
            order.outWhiteListOpc,
            order.payerLeiNumber,
            order.paymentBasisCode,
            asPaymentCoverRequest(order.paymentCover),
            order.paymentCurrencyCode,
            order.paymentDescription,
            order.paymentFeeOption,
            order.paymentInstrumentCode,
            order.paymentMode,
            order.paymentPurposeCode,
            order.paymentReceipentTypeCode,
            order.paymentRefNo,
            null,
            order.receipentBankBIC,
            order.receipentBankCode,
            null,
            order.recipientBankName,
            order.receipentCountryCode,
            order.receipientAccount,
            order.receipentCountry,
            order.receipientAddress,
            order.receipientCity,
            null,
            order.receipientName,
            order.receipientRefNo,
            order.receipientLeiNumber,
            order.signPeriod,
            order.signRespon,
            order.state,
            order.templateId,
            order.templateName,
            order.transactionKey1,
            order.transactionKey2,
            order.urgent,
            order.whiteListSet,
            order.vopCustomMessage,
            order.vopPartyNameMatch,
            order.vopMatchedName
        )

    /**
     * Numeric codes, ids and dates that are null become 0, fee amounts become 0.0 and text fields
     * become an empty string. For example, a response with templateId and templateName both null
     * yields templateId 0 and templateName "", so a real 0 id cannot be told apart from a missing
     * one afterwards. action, currencyAmount, emailTransConfirm, outPayerFeeRegularAmount,
     * outSignShowSigning, outSignUnlock and urgent pass through unchanged, so any null in them
     * reaches the UI model as it is.
     */
    fun asCreatePaymentOrderTemplateResponse(response: SepaPaymentOrderTemplateResponse) : IntPaymentOrderTemplateResponse =
        IntPaymentOrderTemplateResponse(
            action = response.action,
            currencyAmount = response.currencyAmount ,
            emailTransConfirm = response.emailTransConfirm,
            executionDate = response.executionDate ?:0,
            orderType = response.orderType ?:0,
            orderTypeInstantPayment = response.orderTypeInstantPayment ?:"",
            outOrderMesage = response.outOrderMesage ?:"",
            outPayerFeeRegularAmount = response.outPayerFeeRegularAmount,
            outPayerFeeTotalFeeAmount = response.outPayerFeeTotalFeeAmount ?:0.0,
            outPayerFeeUrgentAmount = response.outPayerFeeUrgentAmount ?:0.0,
            outPaymentCOTDate = response.outPaymentCOTDate ?:"",
            outPaymentValutation = response.outPaymentValutation ?:0,
            outSignChallenge = response.outSignChallenge ?:0,
            outSignShowSigning = response.outSignShowSigning,
            outSignUnlock = response.outSignUnlock,
            outWhiteListOpc = response.outWhiteListOpc ?:0,
            paymentBasisCode = response.paymentBasisCode ?:0,
            paymentCover = asPaymentCoverResponse(response.paymentCover),
            paymentCurrencyCode = response.paymentCurrencyCode ?:0,
            paymentDescription = response.paymentDescription ?:"",
            paymentFeeOption = response.paymentFeeOption ?:0,
            paymentInstrumentCode = response.paymentInstrumentCode ?:0,
            paymentMode= response.paymentMode ?:"",
            paymentPurposeCode = response.paymentPurposeCode ?:"",
            paymentReceipentTypeCode = response.paymentReceipentTypeCode ?:0,
            paymentRefNo = response.paymentRefNo ?:"",
            payerLeiNumber = response.payerLeiNumber ?:"",
            receipentBankAddress = response.receipentBankAddress ?:"",
            receipentBankBIC = response.receipentBankBIC ?:"",
            receipentBankCode = response.receipentBankCode ?:"",
            receipentBankCountryCode = response.receipentBankCountryCode ?:0,
            receipentBankName = response.receipentBankName ?:"",
            receipentCountryCode = response.receipentCountryCode ?:0,
            receipientAccount = response.receipientAccount ?:"",
            receipientCountry = response.receipientCountry ?:"",
            receipientAddress = response.receipientAddress ?:"",
            receipientCity = response.receipientCity ?:"",
            receipientMode = response.receipientMode ?:"",
            receipientName = response.receipientName ?:"",
            receipientRefNo = response.receipientRefNo ?:"",
            receipientLeiNumber = response.receipientLeiNumber ?:"",
            signPeriod= response.signPeriod ?:0,
            signRespon = response.signRespon ?:0,
            state = response.state ?:0,
            templateId = response.templateId ?:0,
            templateName = response.templateName ?:"",
            transactionKey1 = response.transactionKey1 ?:0,
            transactionKey2 = response.transactionKey2 ?:0,
            urgent = response.urgent,
            whiteListSet = response.whiteListSet ?:0,
            vopCustomMessage = response.vopCustomMessage ?:"",
            vopPartyNameMatch = response.vopPartyNameMatch ?:"",
            vopMatchedName = response.vopMatchedName ?:""
        )

    /**
     * Converts each cover one to one with map, so order and count are kept and an empty list gives
     * an empty list. The remaining amounts, currency and account number are copied as they are.
     */
    private fun asPaymentCoverRequest(paymentCoverResponse : List<PaymentCoverUI>): List<PaymentCover> {
        return paymentCoverResponse.map {
            // A missing exchange rate is sent as 1, and payerCoverAmount is always sent as null.
            PaymentCover(
                    outPayerCoverAmountInCurrency = it.outPayerCoverAmountInCurrency,
                    outPayerCoverCoverAmountDomVal = it.outPayerCoverCoverAmountDomVal,
                    outPayerCoverCoverMissingAmount = it.outPayerCoverCoverMissingAmount,
                    outPayerCoverExchangeRate = it.outPayerCoverExchangeRate ?:1,
                    payerCoverAccountCurrency = it.payerCoverAccountCurrency,
                    payerCoverAccountNumber = it.payerCoverAccountNumber,
                    payerCoverAmount = null
            )
        }
    }

    /**
     * Null amounts become 0.0 and a null account currency becomes 0. The exchange rate and account
     * number are not defaulted. A round trip therefore changes a missing rate: null here stays
     * null in PaymentCoverUI, but asPaymentCoverRequest later sends it as 1.
     */
    private fun asPaymentCoverResponse(paymentCoverResponse : List<PaymentCover>) : List<PaymentCoverUI> {
        return paymentCoverResponse.map {
            PaymentCoverUI(
                    outPayerCoverAmountInCurrency = it.outPayerCoverAmountInCurrency ?:0.0,
                    outPayerCoverCoverAmountDomVal = it.outPayerCoverCoverAmountDomVal ?:0.0,
                    outPayerCoverCoverMissingAmount = it.outPayerCoverCoverMissingAmount ?:0.0,
                    outPayerCoverExchangeRate = it.outPayerCoverExchangeRate,
                    payerCoverAccountCurrency = it.payerCoverAccountCurrency ?:0,
                    payerCoverAccountNumber = it.payerCoverAccountNumber
            )
        }
    }
}

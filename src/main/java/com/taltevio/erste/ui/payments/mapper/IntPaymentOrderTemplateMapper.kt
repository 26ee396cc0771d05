/*
 * Converts international payment order templates between the SEPA network models and the UI
 * models, in both directions, with no state kept between calls. A server template arrives as a
 * SepaPaymentOrderTemplateResponse and becomes an IntPaymentOrderTemplateResponse through
 * asPaymentOrderTemplateResponse, with most nulls replaced by empty strings or zeros.
 * asIntPaymentOrderTemplateRequest copies that UI response into an editable UI request.
 * asPaymentOrderTemplateRequest then builds the SEPA request sent back. Cover entries change type
 * only in the two SEPA-facing steps, through the private cover helpers.
 */
package com.taltevio.erste.ui.payments.mapper

import com.taltevio.erste.data.models.sepa.PaymentCover
import com.taltevio.erste.data.models.sepa.request.SepaPaymentOrderTemplateRequest
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateRequest
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.payments.model.PaymentCoverUI

/**
 * As a Kotlin object it has a single instance and no fields, so every function depends only on its
 * argument and can be called from any thread.
 */
object IntPaymentOrderTemplateMapper {
    /**
     * Maps each UI cover to a SEPA cover in list order, so an empty list gives an empty list. Only
     * asPaymentOrderTemplateRequest calls it.
     */
    private fun asPaymentCoverRequest(paymentCovers: List<PaymentCoverUI>): List<PaymentCover> {
        return paymentCovers.map {
            // A missing exchange rate is sent as 1, so a cover with outPayerCoverExchangeRate null
            // goes out with rate 1 and the other values unchanged. payerCoverAmount is set to null
            // on every outgoing cover, whatever the UI held.
            PaymentCover(
                outPayerCoverAmountInCurrency = it.outPayerCoverAmountInCurrency,
                outPayerCoverCoverAmountDomVal = it.outPayerCoverCoverAmountDomVal,
                outPayerCoverCoverMissingAmount = it.outPayerCoverCoverMissingAmount,
                outPayerCoverExchangeRate = it.outPayerCoverExchangeRate ?: 1,
                payerCoverAccountCurrency = it.payerCoverAccountCurrency,
                payerCoverAccountNumber = it.payerCoverAccountNumber,
                payerCoverAmount = null
            )
        }
    }

    /**
     * Reverse of asPaymentCoverRequest, used only by asPaymentOrderTemplateResponse. A null
     * paymentCover list from the server is not handled here, because map runs on the list
     * directly.
     */
    private fun asPaymentCoverResponse(paymentCovers: List<PaymentCover>): List<PaymentCoverUI> {
        return paymentCovers.map {
            // Null amounts become 0.0 and a null account currency becomes 0. The exchange rate and
            // account number pass through unchanged, so a null rate stays null until
            // asPaymentCoverRequest turns it into 1.
            PaymentCoverUI(
                outPayerCoverAmountInCurrency = it.outPayerCoverAmountInCurrency ?: 0.0,
                outPayerCoverCoverAmountDomVal = it.outPayerCoverCoverAmountDomVal ?: 0.0,
                outPayerCoverCoverMissingAmount = it.outPayerCoverCoverMissingAmount ?: 0.0,
                outPayerCoverExchangeRate = it.outPayerCoverExchangeRate,
                payerCoverAccountCurrency = it.payerCoverAccountCurrency ?: 0,
                payerCoverAccountNumber = it.payerCoverAccountNumber
            )
        }
    }

    /**
     * Extension on the UI response, so it is called as response.asIntPaymentOrderTemplateRequest()
     * inside this object or after importing the member. It copies fields one to one. paymentCover
     * is passed on as is, with no cover mapping.
     */
    fun IntPaymentOrderTemplateResponse.asIntPaymentOrderTemplateRequest(): IntPaymentOrderTemplateRequest {
        return IntPaymentOrderTemplateRequest(
            action = action,
            accountName = accountName,
            currencyAmount = currencyAmount,
            emailTransConfirm = emailTransConfirm,
            executionDate = executionDate,
            orderType = orderType,
            orderTypeInstantPayment = orderTypeInstantPayment,
            outPaymentValutation = outPaymentValutation,
            outPayerFeeRegularAmount = outPayerFeeRegularAmount?.toDouble() ?: 0.0,
            outPayerFeeTotalFeeAmount = outPayerFeeTotalFeeAmount,
            outPayerFeeUrgentAmount = outPayerFeeUrgentAmount,
            outPaymentCOTDate = outPaymentCOTDate,
            outSignUnlock = outSignUnlock,
            outWhiteListOpc = outWhiteListOpc,
            outSignChallenge = outSignChallenge,
            outSignShowSigning = outSignShowSigning,
            outOrderMesage = outOrderMesage,
            payerLeiNumber = payerLeiNumber,
            paymentBasisCode = paymentBasisCode,
            paymentCover = paymentCover,
            paymentCurrencyCode = paymentCurrencyCode,
            paymentDescription = paymentDescription,
            paymentFeeOption = paymentFeeOption,
            paymentInstrumentCode = paymentInstrumentCode,
            paymentMode = paymentMode,
            paymentPurposeCode = paymentPurposeCode,
            paymentReceipentTypeCode = paymentReceipentTypeCode,
            paymentRefNo = paymentRefNo,
            receipentBankBIC = receipentBankBIC,
            receipentBankCode = receipentBankCode,
            receipentBankAddress = receipentBankAddress,
            receipentBankCountryCode = receipentBankCountryCode,
            receipentBankName = receipentBankName,
            receipentCountryCode = receipentCountryCode,
            receipentCountry = receipientCountry ?: "",
            receipientAccount = receipientAccount,
            receipientAddress = receipientAddress,
            receipientCity = receipientCity,
            recipientMode = receipientMode,
            receipientName = receipientName,
            receipientRefNo = receipientRefNo,
            receipientLeiNumber = receipientLeiNumber,
            signPeriod = signPeriod,
            signRespon = signRespon,
            state = state,
            templateId = templateId,
            templateName = templateName,
            transactionKey1 = transactionKey1,
            transactionKey2 = transactionKey2,
            urgent = urgent,
            whiteListSet = whiteListSet,
            vopCustomMessage = vopCustomMessage,
            vopPartyNameMatch = vopPartyNameMatch,
            vopMatchedName = vopMatchedName
        )
    }

    /**
     * Last step before sending. It maps every request field except accountName, which is not
     * passed to the SEPA request. Covers go through asPaymentCoverRequest, so the rate default and
     * null payerCoverAmount apply here.
     */
    fun asPaymentOrderTemplateRequest(order: IntPaymentOrderTemplateRequest): SepaPaymentOrderTemplateRequest {
        // The three bare null arguments are positional. Kotlin accepts them between named ones
        // only while each named argument sits at its own declared position. Reordering, adding or
        // removing a named argument above them shifts which parameters receive null, or stops the
        // call from compiling.
        return SepaPaymentOrderTemplateRequest(
            action = order.action,
            currencyAmount = order.currencyAmount,
            emailTransConfirm = order.emailTransConfirm,
            executionDate = order.executionDate,
            orderType = order.orderType,
            orderTypeInstantPayment = order.orderTypeInstantPayment,
            null,
            null,
            outOrderMesage = order.outOrderMesage,
            outPayerFeeRegularAmount = order.outPayerFeeRegularAmount,
            outPayerFeeTotalFeeAmount = order.outPayerFeeTotalFeeAmount,
            outPayerFeeUrgentAmount = order.outPayerFeeUrgentAmount,
            outPaymentCOTDate = order.outPaymentCOTDate,
            outPaymentValutation = order.outPaymentValutation,
            null,
            outSignChallenge = order.outSignChallenge,
            outSignShowSigning = order.outSignShowSigning,
            outSignUnlock = order.outSignUnlock,
            outWhiteListOpc = order.outWhiteListOpc,
            payerLeiNumber = order.payerLeiNumber,
            paymentBasisCode = order.paymentBasisCode,
            paymentCover = asPaymentCoverRequest(order.paymentCover),
            paymentCurrencyCode = order.paymentCurrencyCode,
            paymentDescription = order.paymentDescription,
            paymentFeeOption = order.paymentFeeOption,
            paymentInstrumentCode = order.paymentInstrumentCode,
            paymentMode = order.paymentMode,
            paymentPurposeCode = order.paymentPurposeCode,
            paymentReceipentTypeCode = order.paymentReceipentTypeCode,
            paymentRefNo = order.paymentRefNo,
            receipentBankAddress = order.receipentBankAddress,
            receipentBankBIC = order.receipentBankBIC,
            receipentBankCode = order.receipentBankCode,
            receipentBankCountryCode = order.receipentBankCountryCode,
            receipentBankName = order.receipentBankName,
            receipentCountryCode = order.receipentCountryCode,
            receipientCountry = order.receipentCountry,
            receipientAccount = order.receipientAccount,
            receipientAddress = order.receipientAddress,
            receipientCity = order.receipientCity,
            receipientMode = order.recipientMode,
            receipientName = order.receipientName,
            receipientRefNo = order.receipientRefNo,
            receipientLeiNumber = order.receipientLeiNumber,
            signPeriod = order.signPeriod,
            signRespon = order.signRespon,
            state = order.state,
            templateId = order.templateId,
            templateName = order.templateName,
            transactionKey1 = order.transactionKey1,
            transactionKey2 = order.transactionKey2,
            urgent = order.urgent,
            whiteListSet = order.whiteListSet,
            vopCustomMessage = order.vopCustomMessage,
            vopPartyNameMatch = order.vopPartyNameMatch,
            vopMatchedName = order.vopMatchedName
        )
    }

    /**
     * Entry point for server data, and the only mapping in this object that replaces most nulls.
     * Strings become "", integer codes become 0 and fee amounts become 0.0. For example, a
     * template with state and templateName missing comes out with state 0 and templateName "".
     * action, currencyAmount, emailTransConfirm, outPayerFeeRegularAmount, outSignShowSigning,
     * outSignUnlock and urgent are copied without a default, so they keep their nullability.
     */
    fun asPaymentOrderTemplateResponse(response: SepaPaymentOrderTemplateResponse): IntPaymentOrderTemplateResponse {
        // The SEPA response's paymentCover list is passed straight into asPaymentCoverResponse,
        // which calls map on it with no null check.
        return IntPaymentOrderTemplateResponse(
            action = response.action,
            currencyAmount = response.currencyAmount,
            emailTransConfirm = response.emailTransConfirm,
            executionDate = response.executionDate ?: 0,
            orderType = response.orderType ?: 0,
            orderTypeInstantPayment = response.orderTypeInstantPayment ?: "",
            outOrderMesage = response.outOrderMesage ?: "",
            outPayerFeeRegularAmount = response.outPayerFeeRegularAmount,
            outPayerFeeTotalFeeAmount = response.outPayerFeeTotalFeeAmount ?: 0.0,
            outPayerFeeUrgentAmount = response.outPayerFeeUrgentAmount ?: 0.0,
            outPaymentCOTDate = response.outPaymentCOTDate ?: "",
            outPaymentValutation = response.outPaymentValutation ?: 0,
            outSignChallenge = response.outSignChallenge ?: 0,
            outSignShowSigning = response.outSignShowSigning,
            outSignUnlock = response.outSignUnlock,
            outWhiteListOpc = response.outWhiteListOpc ?: 0,
            paymentBasisCode = response.paymentBasisCode ?: 0,
            paymentCover = asPaymentCoverResponse(response.paymentCover),
            paymentCurrencyCode = response.paymentCurrencyCode ?: 0,
            paymentDescription = response.paymentDescription ?: "",
            paymentFeeOption = response.paymentFeeOption ?: 0,
            paymentInstrumentCode = response.paymentInstrumentCode ?: 0,
            paymentMode = response.paymentMode ?: "",
            paymentPurposeCode = response.paymentPurposeCode ?: "",
            paymentReceipentTypeCode = response.paymentReceipentTypeCode ?: 0,
            paymentRefNo = response.paymentRefNo ?: "",
            payerLeiNumber = response.payerLeiNumber ?: "",
            receipentBankAddress = response.receipentBankAddress ?: "",
            receipentBankBIC = response.receipentBankBIC ?: "",
            receipentBankCode = response.receipentBankCode ?: "",
            receipentBankCountryCode = response.receipentBankCountryCode ?: 0,
            receipentBankName = response.receipentBankName ?: "",
            receipentCountryCode = response.receipentCountryCode ?: 0,
            receipientAccount = response.receipientAccount ?: "",
            receipientCountry = response.receipientCountry ?: "",
            receipientAddress = response.receipientAddress ?: "",
            receipientCity = response.receipientCity ?: "",
            receipientMode = response.receipientMode ?: "",
            receipientName = response.receipientName ?: "",
            receipientRefNo = response.receipientRefNo ?: "",
            receipientLeiNumber = response.receipientLeiNumber ?: "",
            signPeriod = response.signPeriod ?: 0,
            signRespon = response.signRespon ?: 0,
            state = response.state ?: 0,
            templateId = response.templateId ?: 0,
            templateName = response.templateName ?: "",
            transactionKey1 = response.transactionKey1 ?: 0,
            transactionKey2 = response.transactionKey2 ?: 0,
            urgent = response.urgent,
            whiteListSet = response.whiteListSet ?: 0,
            vopCustomMessage = response.vopCustomMessage ?: "",
            vopPartyNameMatch = response.vopPartyNameMatch ?: "",
            vopMatchedName = response.vopMatchedName ?: ""
        )
    }
}

/*
 * Sealed event types for a corporate currency exchange verification flow, so a `when` over them
 * can cover every case without an else branch. Object events carry no data and signal an error or
 * missing input. Data class events carry the options for a selection, the verified result, or text
 * to display.
 */
package com.taltevio.erste.ui.exchange.create.corporate

import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse
import hr.taltevio.data.core.Store

sealed class ExchangeCurrencyVerificationEvent {

    object ShowEurToEurTransferError : ExchangeCurrencyVerificationEvent()
    object ShowFillRequiredFields : ExchangeCurrencyVerificationEvent()

    /**
     * A single event type serves both currency pickers, and isPayerCurrency records which side the
     * list is for.
     */
    data class ChooseCurrency(
        val currencies: List<String>,
        val isPayerCurrency: Boolean
    ) :
        ExchangeCurrencyVerificationEvent()

    data class ChoosePayerAccount(
        val accounts: Store<Account>
    ) :
        ExchangeCurrencyVerificationEvent()

    data class ChoosePayerModelNumber(
        val modelNumbers: List<String>
    ) :
        ExchangeCurrencyVerificationEvent()

    data class ChooseRecipientAccount(
        val accounts: Store<Account>
    ) :
        ExchangeCurrencyVerificationEvent()

    data class ChooseRecipientModelNumber(
        val modelNumbers: List<String>
    ) :
        ExchangeCurrencyVerificationEvent()

    /**
     * The request travels with its response, so whoever handles the event has both without keeping
     * the request separately.
     */
    data class ExchangeVerified(
        val request: CorporateExchangeRequest,
        val response: CorporateExchangeResponse
    ) : ExchangeCurrencyVerificationEvent()

    data class ShowDescription(val description: String) : ExchangeCurrencyVerificationEvent()
}

/*
 * Defines the closed set of one-off messages for the exchange-order screen. Two argument-free
 * objects flag input problems, while the data classes carry a payment with its metadata and
 * params, account or currency choices, or a list of errors.
 */
package com.taltevio.erste.ui.exchange.create

import com.taltevio.smartbanking.custom.ErsteMetadata
import com.taltevio.smartbanking.generated.params.InternalPaymentParams
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.InternalPayment
import hr.taltevio.data.core.Store
import hr.taltevio.data.errors.Error

/**
 * Because the class is sealed, a `when` over these events can be exhaustive, so adding a subtype
 * forces every such `when` to handle it.
 */
sealed class CreateExchangeOrderEvent {
    object ShowFillRequiredFields : CreateExchangeOrderEvent()
    object ShowEurToEurTransferError : CreateExchangeOrderEvent()
    data class HandleMetadata(
        val internalPayment: InternalPayment,
        val metadata: ErsteMetadata,
        val params: InternalPaymentParams
    ) : CreateExchangeOrderEvent()

    data class ChoosePayerAccount(val accounts: Store<Account>) : CreateExchangeOrderEvent()
    data class ChooseRecipientAccount(val accounts: Store<Account>) : CreateExchangeOrderEvent()
    data class ChooseCurrency(val currencies: List<String>, val isPayerCurrency: Boolean) : CreateExchangeOrderEvent()
    data class HandleErrors(val errors: ArrayList<Error>) : CreateExchangeOrderEvent()
}

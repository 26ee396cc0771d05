/*
 * Fetches exchange-transaction details by forwarding the token serial number, one-time password
 * and transactionId to Psd2ApiService.fetchExchangeTransactionDetails.
 */
package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.models.psd2.requests.Psd2TransactionDetailsRequest
import com.taltevio.erste.data.network.psd2.Psd2ApiService
import javax.inject.Inject

class FetchPsd2ExchangeTransactionDetailsInteractorImpl @Inject constructor(
    private val psd2ApiService: Psd2ApiService,
) : FetchPsd2ExchangeTransactionDetailsInteractor {

    /**
     * The return type is inferred from the service call, not declared, so it must stay compatible
     * with the interface's Single<Psd2ExchangeTransactionDetailsResponse> or compilation fails.
     */
    override fun execute(request: Psd2TransactionDetailsRequest) =
        psd2ApiService.fetchExchangeTransactionDetails(
            tokenSerialNumber = request.tokenSerialNumber,
            oneTimePassword = request.oneTimePassword,
            transactionId = request.transactionId
        )

}

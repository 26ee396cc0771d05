/*
 * Fetches PSD2 transaction details by splitting the request into token serial number, one-time
 * password and transaction id for the PSD2 API service.
 */
package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.models.psd2.requests.Psd2TransactionDetailsRequest
import com.taltevio.erste.data.models.psd2.responses.Psd2TransactionDetailsResponse
import com.taltevio.erste.data.network.psd2.Psd2ApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchPsd2TransactionDetailsInteractorImpl @Inject constructor(
    private val psd2ApiService: Psd2ApiService
) : FetchPsd2TransactionDetailsInteractor {

    override fun execute(request: Psd2TransactionDetailsRequest): Single<Psd2TransactionDetailsResponse> {
        // The service's Single is returned as-is, so its errors reach the caller without mapping.
        return psd2ApiService.fetchTransactionDetails(
            request.tokenSerialNumber,
            request.oneTimePassword,
            request.transactionId
        )
    }
}

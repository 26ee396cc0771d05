/*
 * Loads single-account PSD2 consents by forwarding the token serial number, one-time password and
 * transaction id from a transaction-details request to the PSD2 API service.
 */
package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.models.psd2.requests.Psd2TransactionDetailsRequest
import com.taltevio.erste.data.models.psd2.responses.Psd2SingleAccountConsentResponse
import com.taltevio.erste.data.network.psd2.Psd2ApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchPsd2SingleAccountConsentsInteractorImpl @Inject constructor(
    private val psd2ApiService: Psd2ApiService
) : FetchPsd2SingleAccountConsentsInteractor {

    override fun execute(request: Psd2TransactionDetailsRequest): Single<Psd2SingleAccountConsentResponse> {
        // The request type is the same one the transaction-details interactors use, and it carries
        // the same three values.
        return psd2ApiService.fetchSingleAccountConsents(
            request.tokenSerialNumber,
            request.oneTimePassword,
            request.transactionId
        )
    }
}

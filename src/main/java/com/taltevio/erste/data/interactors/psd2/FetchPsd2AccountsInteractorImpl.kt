/*
 * Loads a client's PSD2 accounts by forwarding the request's token serial number, one-time
 * password and transactionId to Psd2ApiService.fetchClientAccounts and returning its Single.
 */
package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.models.psd2.requests.Psd2AccountsRequest
import com.taltevio.erste.data.models.psd2.responses.Psd2AccountsResponse
import com.taltevio.erste.data.network.psd2.Psd2ApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchPsd2AccountsInteractorImpl @Inject constructor(
    private val psd2ApiService: Psd2ApiService,
) : FetchPsd2AccountsInteractor {

    /**
     * Each field is copied by name with no check or default, so blank values reach the service as
     * given.
     */
    override fun execute(request: Psd2AccountsRequest): Single<Psd2AccountsResponse> =
        psd2ApiService.fetchClientAccounts(
            tokenSerialNumber = request.tokenSerialNumber,
            oneTimePassword = request.oneTimePassword,
            transactionId = request.transactionId
        )
}

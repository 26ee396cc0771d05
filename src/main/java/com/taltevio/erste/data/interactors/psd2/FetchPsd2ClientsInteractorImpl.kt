/*
 * Fetches PSD2 clients by passing the request's token serial number and one-time password to
 * Psd2ApiService.fetchClients and returning its Single.
 */
package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.models.psd2.requests.Psd2ClientsRequest
import com.taltevio.erste.data.models.psd2.responses.Psd2Client
import com.taltevio.erste.data.network.psd2.Psd2ApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchPsd2ClientsInteractorImpl @Inject constructor(
    private val psd2ApiService: Psd2ApiService,
) : FetchPsd2ClientsInteractor {

    /**
     * Named arguments tie each value to its parameter, so reordering the service signature cannot
     * swap them.
     */
    override fun execute(request: Psd2ClientsRequest): Single<List<Psd2Client>> =
        psd2ApiService.fetchClients(
            tokenSerialNumber = request.tokenSerialNumber,
            oneTimePassword = request.oneTimePassword
        )
}

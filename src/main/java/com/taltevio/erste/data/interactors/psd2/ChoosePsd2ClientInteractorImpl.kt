/*
 * Confirms a PSD2 client choice: Psd2ApiService.confirmClientSelection receives the request's
 * token serial number, one-time password and clientTransaction, and its Completable goes back to
 * the caller as-is.
 */
package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.models.psd2.requests.Psd2ChooseClientRequest
import com.taltevio.erste.data.network.psd2.Psd2ApiService
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Keeps no state besides the injected Psd2ApiService; each execute call builds a new service call
 * from its request alone.
 */
class ChoosePsd2ClientInteractorImpl @Inject constructor(
    private val psd2ApiService: Psd2ApiService,
) : ChoosePsd2ClientInteractor {

    /**
     * clientTransaction is sent as the body; the request object itself is not sent
     * whole.
     */
    override fun execute(request: Psd2ChooseClientRequest): Completable =
        psd2ApiService.confirmClientSelection(
            tokenSerialNumber = request.tokenSerialNumber,
            oneTimePassword = request.oneTimePassword,
            clientTransaction = request.clientTransaction
        )
}

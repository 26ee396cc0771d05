/*
 * Confirms a PSD2 account choice by calling Psd2ApiService.confirmAccountSelection with the
 * request's token serial number and one-time password, plus the full request as
 * chooseAccountRequest.
 */
package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.models.psd2.requests.Psd2ChooseAccountRequest
import com.taltevio.erste.data.network.psd2.Psd2ApiService
import io.reactivex.Completable
import javax.inject.Inject

class ChoosePsd2AccountInteractorImpl @Inject constructor(
    private val psd2ApiService: Psd2ApiService,
) : ChoosePsd2AccountInteractor {

    /**
     * The same request object supplies both the credential arguments and chooseAccountRequest, and
     * the service's Completable is returned unchanged.
     */
    override fun execute(request: Psd2ChooseAccountRequest): Completable =
        psd2ApiService.confirmAccountSelection(
            tokenSerialNumber = request.tokenSerialNumber,
            oneTimePassword = request.oneTimePassword,
            chooseAccountRequest = request
        )
}

package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.models.psd2.requests.Psd2ChooseClientRequest
import com.taltevio.erste.data.network.psd2.Psd2ApiService
import ja.b_2

class ChoosePsd2ClientInteractorImpl(
    private val psd2ApiService: Psd2ApiService,
) : ChoosePsd2ClientInteractor {

    /**
     * clientTransaction maps to the service's transactionId; the request object itself is not sent
     * as a body.
     */
    override fun execute(request: Psd2ChooseClientRequest): b_2 =
        psd2ApiService.confirmClientSelection(
            tokenSerialNumber = request.tokenSerialNumber,
            oneTimePassword = request.oneTimePassword,
            transactionId = request.clientTransaction
        )
}

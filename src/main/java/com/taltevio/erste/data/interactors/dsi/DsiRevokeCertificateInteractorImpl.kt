/*
 * Revokes a certificate through the signing inbox API. It returns the service's Completable as is,
 * so failures reach subscribers as errors.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.request.DsiRevokeCertificateRequest
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService

import io.reactivex.Completable
import javax.inject.Inject

class DsiRevokeCertificateInteractorImpl @Inject constructor(private val digitalSigningInboxApiService: DigitalSigningInboxApiService) :
        DsiRevokeCertificateInteractor {

    /**
     * The constant "1" precedes the request body, which is sent unchanged.
     */
    override fun execute(request: DsiRevokeCertificateRequest): Completable =
            digitalSigningInboxApiService.revokeCertificate("1", request)

}

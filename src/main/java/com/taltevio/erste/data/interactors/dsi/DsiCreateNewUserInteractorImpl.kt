/*
 * Creates a signing user by passing the request to the signing inbox API's createNewUser endpoint.
 * The result is a certificate response, not a user record.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.request.DsiCreateNewUserRequest
import com.taltevio.erste.data.models.dsi.response.certificate.DsiCertificateResponse
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService

import io.reactivex.Single
import javax.inject.Inject

class DsiCreateNewUserInteractorImpl @Inject constructor(private val digitalSigningInboxApiService: DigitalSigningInboxApiService) :
        DsiCreateNewUserInteractor {

    /**
     * The constant "1" comes before the request body, and the request is sent exactly as received.
     */
    override fun execute(request: DsiCreateNewUserRequest): Single<DsiCertificateResponse> =
            digitalSigningInboxApiService.createNewUser("1", request)
}

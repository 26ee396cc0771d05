/*
 * Declares creating a new signing user from a DsiCreateNewUserRequest, which yields a certificate
 * response as a Single.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.request.DsiCreateNewUserRequest
import com.taltevio.erste.data.models.dsi.response.certificate.DsiCertificateResponse

import io.reactivex.Single

interface DsiCreateNewUserInteractor {

    fun execute(request: DsiCreateNewUserRequest): Single<DsiCertificateResponse>
}

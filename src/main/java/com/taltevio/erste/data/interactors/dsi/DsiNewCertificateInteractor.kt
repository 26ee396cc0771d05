/*
 * Declares requesting a new certificate from a DsiSigningDocumentRequest, which yields a
 * DsiNewCertificateResponse as a Single.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.request.DsiSigningDocumentRequest
import com.taltevio.erste.data.models.dsi.response.certificate.DsiNewCertificateResponse

import io.reactivex.Single

interface DsiNewCertificateInteractor {

    fun execute(request: DsiSigningDocumentRequest): Single<DsiNewCertificateResponse>
}

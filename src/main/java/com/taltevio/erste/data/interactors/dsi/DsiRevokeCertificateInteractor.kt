/*
 * Narrows the generic Interactor to revoking a certificate. Its Completable result reports only
 * completion or an error, with no payload.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.dsi.request.DsiRevokeCertificateRequest

import io.reactivex.Completable

interface DsiRevokeCertificateInteractor: Interactor<DsiRevokeCertificateRequest, Completable> {

    override fun execute(request: DsiRevokeCertificateRequest): Completable
}

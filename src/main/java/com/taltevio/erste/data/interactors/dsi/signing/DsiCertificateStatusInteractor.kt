/*
 * Declares the no-input use case contract that emits the current certificate status response once.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.dsi.response.certificate.DsiCertificateStatusResponse
import io.reactivex.Single

interface DsiCertificateStatusInteractor : Interactor<Unit, Single<DsiCertificateStatusResponse>>

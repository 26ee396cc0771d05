/*
 * Declares the use case contract that takes no input and emits a single certificate response.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.dsi.response.certificate.DsiCertificateResponse
import io.reactivex.Single

interface DsiCertificateInteractor : Interactor<Unit, Single<DsiCertificateResponse>>

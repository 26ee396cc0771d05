/*
 * Declares the contract for fetching PKI certificate validity info, which takes no input and emits
 * a Single of the response.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.pki.certificate.validinfo.PkiCertificateValidInfoResponse
import io.reactivex.Single

interface FetchPkiCertificateValidInfoInteractor : Interactor<Unit, Single<PkiCertificateValidInfoResponse>>

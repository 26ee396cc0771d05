/*
 * Declares the contract for cancelling a PKI certificate flow from a request, signalling
 * completion only.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.pki.certificate.cancelflow.PkiCertificateCancelFlowRequest
import io.reactivex.Completable

interface CancelPkiCertificateFlowInteractor : Interactor<PkiCertificateCancelFlowRequest, Completable>

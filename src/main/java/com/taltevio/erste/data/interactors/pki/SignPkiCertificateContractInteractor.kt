/*
 * Declares the contract for signing the PKI certificate contract: an Interactor taking a
 * PkiClientContractRequest and returning a Completable that signals only completion or error.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.pki.PkiClientContractRequest
import io.reactivex.Completable

private typealias SignPkiCertificateContractInput = PkiClientContractRequest
private typealias SignPkiCertificateContractResult = Completable

interface SignPkiCertificateContractInteractor : Interactor<SignPkiCertificateContractInput, SignPkiCertificateContractResult> {
}

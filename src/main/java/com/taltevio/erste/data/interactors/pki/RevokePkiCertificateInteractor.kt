/*
 * Declares the certificate revocation contract: an Interactor that takes no input (Unit) and
 * returns a Completable.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import io.reactivex.Completable

private typealias RevokePkiCertificateInput = Unit
private typealias RevokePkiCertificateResult = Completable

interface RevokePkiCertificateInteractor : Interactor<RevokePkiCertificateInput, RevokePkiCertificateResult> {
}

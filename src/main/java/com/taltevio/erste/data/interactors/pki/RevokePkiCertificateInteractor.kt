package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import ja.b_2

/**
 * Takes no input; the revoke call needs nothing from the caller.
 */
private typealias RevokePkiCertificateInput = Unit
private typealias RevokePkiCertificateResult = b_2

interface RevokePkiCertificateInteractor : Interactor<RevokePkiCertificateInput, RevokePkiCertificateResult> {
}

package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.pki.PkiClientContractRequest
import ja.b_2

/**
 * Same request type as initiate; both serviceType and certInitiateInput reach the service.
 */
private typealias SignPkiCertificateContractInput = PkiClientContractRequest
private typealias SignPkiCertificateContractResult = b_2

interface SignPkiCertificateContractInteractor : Interactor<SignPkiCertificateContractInput, SignPkiCertificateContractResult> {
}

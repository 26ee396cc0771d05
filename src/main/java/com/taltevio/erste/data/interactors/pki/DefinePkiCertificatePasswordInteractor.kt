/*
 * Declares the contract for defining a PKI certificate password: a PkiClientContractRequest goes
 * in and a Single of PkiCertificateResponse comes out.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.pki.PkiClientContractRequest
import com.taltevio.erste.data.models.pki.certificate.request.PkiCertificateResponse
import io.reactivex.Single

interface DefinePkiCertificatePasswordInteractor : Interactor<PkiClientContractRequest, Single<PkiCertificateResponse>>

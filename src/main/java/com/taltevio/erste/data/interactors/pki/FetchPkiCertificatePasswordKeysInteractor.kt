/*
 * Declares the contract for fetching PKI certificate password keys, which takes no input and emits
 * a single response.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.pki.certificate.passwordkeys.PkiCertificatePasswordKeysResponse
import io.reactivex.Single

interface FetchPkiCertificatePasswordKeysInteractor : Interactor<Unit, Single<PkiCertificatePasswordKeysResponse>>

/*
 * Declares the contract for fetching PKI certificate info texts; it takes no input and returns a
 * Single.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.pki.certificate.info.PkiInfoTextResponse
import io.reactivex.Single

interface FetchPkiCertificateInfoTextsInteractor : Interactor<Unit, Single<PkiInfoTextResponse>>

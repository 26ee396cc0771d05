/*
 * Declares the contract for loading PKI client documents: an Interactor whose input is a
 * PkiClientDocumentsRequest and whose result is a Single emitting a PkiClientDocumentsResponse.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.pki.personaldata.PkiClientDocumentsRequest
import com.taltevio.erste.data.models.pki.personaldata.PkiClientDocumentsResponse
import io.reactivex.Single

private typealias FetchPkiClientDocumentsInput = PkiClientDocumentsRequest
private typealias FetchPkiClientDocumentsResult = Single<PkiClientDocumentsResponse>

interface FetchPkiClientDocumentsInteractor : Interactor<FetchPkiClientDocumentsInput, FetchPkiClientDocumentsResult> {
}

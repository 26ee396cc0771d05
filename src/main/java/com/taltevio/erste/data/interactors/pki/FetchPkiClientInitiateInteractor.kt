/*
 * Declares the contract for starting a PKI client flow: an Interactor taking a
 * PkiClientContractRequest and returning a Single of PkiClientInitiateResponse.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.pki.PkiClientContractRequest
import com.taltevio.erste.data.models.pki.clientinitiate.PkiClientInitiateResponse
import io.reactivex.Single

private typealias FetchPkiClientInitiateInput = PkiClientContractRequest
private typealias FetchPkiClientInitiateResult = Single<PkiClientInitiateResponse>

interface FetchPkiClientInitiateInteractor : Interactor<FetchPkiClientInitiateInput, FetchPkiClientInitiateResult> {
}

/*
 * Declares the contract for fetching PKI client personal data; it takes no input and returns a
 * Single.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.pki.personaldata.PkiClientDataResponse
import io.reactivex.Single

interface FetchPkiClientDataInteractor : Interactor<Unit, Single<PkiClientDataResponse>>

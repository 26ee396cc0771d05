/*
 * Contract for signing a group of SEPA transactions: an Interactor from a group signing request to
 * a Single group signing response.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.sepa.request.SepaTransactionsGroupSigningRequest
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsGroupSigningResponse
import io.reactivex.Single

interface SepaTransactionsGroupSigningInteractor :
    Interactor<SepaTransactionsGroupSigningRequest, Single<SepaTransactionsGroupSigningResponse>>

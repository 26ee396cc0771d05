package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.sepa.request.SepaTransactionsGroupSigningRequest
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsGroupSigningResponse
import ja.v_2

/**
 * Takes one SepaTransactionsGroupSigningRequest and returns one
 * SepaTransactionsGroupSigningResponse for the whole group.
 */
interface SepaTransactionsGroupSigningInteractor :
    Interactor<SepaTransactionsGroupSigningRequest, v_2<SepaTransactionsGroupSigningResponse>>

package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.sepa.request.SepaTransactionsRequest
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsResponse
import io.reactivex.Single

/**
 * See transactions [SepaTransactionsResponse] matching the request
 */
interface SepaTransactionsOverviewInteractor : Interactor<SepaTransactionsRequest, Single<SepaTransactionsResponse>>

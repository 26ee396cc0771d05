package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.sepa.request.SepaFilterTransactionsRequest
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsResponse
import ja.v_2

/**
 * Filter criteria arrive as one request object, and the implementation unpacks them into separate
 * arguments.
 */
interface SepaFilterTransactionsInteractor :
    Interactor<SepaFilterTransactionsRequest, v_2<SepaTransactionsResponse>>

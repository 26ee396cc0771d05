/*
 * Contract for filtering SEPA payment orders: it takes a request with status, amount, date and
 * recipient criteria and yields a Single transactions response.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.sepa.request.SepaFilterTransactionsRequest
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsResponse
import io.reactivex.Single

interface SepaFilterTransactionsInteractor :
    Interactor<SepaFilterTransactionsRequest, Single<SepaTransactionsResponse>>

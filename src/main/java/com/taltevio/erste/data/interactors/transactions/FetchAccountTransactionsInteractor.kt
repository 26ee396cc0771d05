package com.taltevio.erste.data.interactors.transactions

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.requests.AccountTransactionsRequest
import com.taltevio.smartbanking.retrofit.model.response.AccountTransactionsResponse
import ja.v_2

interface FetchAccountTransactionsInteractor :
    Interactor<AccountTransactionsRequest, v_2<AccountTransactionsResponse>> {

    /**
     * Continues after the last transaction in lastResponse; execute must have run first on this
     * same instance.
     */
    fun fetchNextPage(lastResponse: AccountTransactionsResponse): v_2<AccountTransactionsResponse>
}

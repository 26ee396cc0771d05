package com.taltevio.erste.data.interactors.whitelist

import com.taltevio.erste.data.models.whitelist.WhitelistTransaction
import com.taltevio.smartbanking.retrofit.BankingApiService
import ja.v_2
import javax.inject.Inject

class FetchWhitelistTransactionHistoryInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : FetchWhitelistTransactionHistoryInteractor {

    /**
     * param is unused, and the service is called without arguments on every execute.
     */
    override fun execute(param: Unit): v_2<List<WhitelistTransaction>> =
        apiService.fetchWhitelistTransactionsHistory()
}

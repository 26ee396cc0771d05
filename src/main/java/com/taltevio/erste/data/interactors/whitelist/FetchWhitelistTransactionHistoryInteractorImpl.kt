/*
 * Loads the whitelist transaction history straight from the banking service.
 */
package com.taltevio.erste.data.interactors.whitelist

import com.taltevio.erste.data.models.whitelist.WhitelistTransaction
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchWhitelistTransactionHistoryInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : FetchWhitelistTransactionHistoryInteractor {

    /**
     * The Unit parameter is ignored because the service call takes no arguments, and the service's
     * Single is returned as is.
     */
    override fun execute(param: Unit): Single<List<WhitelistTransaction>> =
        apiService.fetchWhitelistTransactionsHistory()
}

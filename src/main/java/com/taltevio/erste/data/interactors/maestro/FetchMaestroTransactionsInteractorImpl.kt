/*
 * Turns a MaestroTransactionListRequest into the service's separate query arguments and returns
 * one page of transactions.
 */
package com.taltevio.erste.data.interactors.maestro

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.maestro.MaestroTransactionListRequest
import com.taltevio.erste.data.models.maestro.MaestroTransactionListResource
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Fetches one page of an account's Maestro Plus transactions, optionally for one card.
 */
class FetchMaestroTransactionsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : Interactor<MaestroTransactionListRequest, Single<MaestroTransactionListResource>> {

    /**
     * The direction goes out as its key and the card id as text, so cardId 7 is sent as "7". A
     * null cardId stays null, which asks for the whole account's transactions.
     */
    override fun execute(request: MaestroTransactionListRequest): Single<MaestroTransactionListResource> =
        bankingApiService.fetchMaestroPlusTransactions(
            request.accountNumber,
            request.direction.key,
            request.pageNumber,
            request.cardId?.toString()
        )
}

/*
 * Fetches the installments of one Maestro Plus transaction by passing its id straight to the
 * service.
 */
package com.taltevio.erste.data.interactors.maestro

import com.taltevio.erste.data.models.maestro.MaestroTransactionInstallmentResource
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchMaestroTransactionInstallmentsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : FetchMaestroTransactionInstallmentsInteractor {

    /**
     * The id is sent as given, and nothing here checks it for blank input.
     */
    override fun execute(transactionId: String): Single<List<MaestroTransactionInstallmentResource>> =
        bankingApiService.fetchMaestroPlusTransactionInstallments(transactionId)
}

package com.taltevio.erste.data.interactors.maestro

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.maestro.MaestroCardResource
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Input is an account number; output is the Maestro Plus cards of that account.
 */
class FetchMaestroCardsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : Interactor<String, Single<List<MaestroCardResource>>> {

    override fun execute(accountNumber: String): Single<List<MaestroCardResource>> =
        bankingApiService.fetchMaestroPlusCards(accountNumber)
}

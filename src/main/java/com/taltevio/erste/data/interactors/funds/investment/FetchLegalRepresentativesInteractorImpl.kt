/*
 * Implements FetchLegalRepresentativesInteractor by passing straight to the service; no session
 * data is read here.
 */
package com.taltevio.erste.data.interactors.funds.investment

import com.taltevio.erste.data.models.funds.FundLegalRepresentative
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchLegalRepresentativesInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : FetchLegalRepresentativesInteractor {

    /**
     * Unit is ignored, and the service's Single is returned as is.
     */
    override fun execute(param: Unit): Single<List<FundLegalRepresentative>> =
        bankingApiService.fetchLegalRepresentatives()
}

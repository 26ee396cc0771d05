/*
 * Passes a fund trade form to the service's requestForm endpoint unchanged and returns its Single.
 */
package com.taltevio.erste.data.interactors.funds.investment

import com.taltevio.erste.data.models.funds.investment.recapitulation.FundRecapitulationRequest
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class FundRecapitulationRequestInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : FundRecapitulationRequestInteractor {

    /**
     * Input and output share one type; the emitted form is the one parsed from the response.
     */
    override fun execute(request: FundRecapitulationRequest): Single<FundRecapitulationRequest> =
        bankingApiService.requestForm(request)
}

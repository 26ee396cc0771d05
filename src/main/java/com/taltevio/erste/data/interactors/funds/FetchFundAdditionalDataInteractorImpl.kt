/*
 * Passes through the banking API's Single with the fund form option lists, ignoring the Unit
 * argument; calling and failing behave as that Single does.
 */
package com.taltevio.erste.data.interactors.funds

import com.taltevio.erste.data.models.funds.FundAdditionalData
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchFundAdditionalDataInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : FetchFundAdditionalDataInteractor {

    override fun execute(param: Unit): Single<FundAdditionalData> = bankingApiService.fetchFundAdditionalData()
}

/*
 * Fetches the group of SEPA transactions for signing by passing the request straight to
 * BankingApiService and returning its Single unchanged, with no mapping or threading added here.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.models.sepa.request.SepaTransactionsGroupSigningRequest
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsGroupSigningResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Default implementation of [SepaTransactionsGroupSigningInteractor]. Fetches list of transactions
 * [SepaTransactionsGroupSigningResponse]
 */
class SepaTransactionsGroupSigningInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : SepaTransactionsGroupSigningInteractor {

    /**
     * A null request is forwarded as is to getTransactionsGroupList.
     */
    override fun execute(param: SepaTransactionsGroupSigningRequest?): Single<SepaTransactionsGroupSigningResponse> {
        return apiService.getTransactionsGroupList(param)
    }
}

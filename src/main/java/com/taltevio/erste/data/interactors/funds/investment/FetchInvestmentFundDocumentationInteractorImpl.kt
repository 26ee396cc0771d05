package com.taltevio.erste.data.interactors.funds.investment

import com.taltevio.erste.data.models.funds.investment.InvestmentFundDocumentationRequest
import com.taltevio.erste.data.models.funds.investment.InvestmentFundDocumentationResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchInvestmentFundDocumentationInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : FetchInvestmentFundDocumentationInteractor {

    /**
     * The document type goes out as its key string, e.g. "kid", not as the enum name.
     */
    override fun execute(request: InvestmentFundDocumentationRequest): Single<InvestmentFundDocumentationResponse> =
        bankingApiService.fetchFundDocumentation(request.documentType.key, request.fundId)
}

package com.taltevio.erste.data.interactors.funds.investment

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.funds.investment.InvestmentFundDocumentationRequest
import com.taltevio.erste.data.models.funds.investment.InvestmentFundDocumentationResponse
import io.reactivex.Single

/**
 * Input names the document type and fund; output carries the document's URL.
 */
interface FetchInvestmentFundDocumentationInteractor :
    Interactor<InvestmentFundDocumentationRequest, Single<InvestmentFundDocumentationResponse>>

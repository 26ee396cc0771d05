package com.taltevio.erste.data.interactors.funds.investment

import com.taltevio.erste.data.models.funds.investment.InvestmentFundTransactionsResponse
import com.taltevio.smartbanking.models.InvestmentFund
import io.reactivex.Single

interface InvestmentFundTransactionsInteractor {

    /**
     * Pass null cursors for the first page; otherwise the previous page's last saldo and id.
     */
    fun getTransactions(
        fund: InvestmentFund,
        lastTransactionSald: String?,
        lastTransactionId: String?
    ): Single<InvestmentFundTransactionsResponse>
}

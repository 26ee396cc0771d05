/*
 * Contract between the investment fund transactions screen and its presenter: init comes first
 * with the fund, then onLoadMore requests further pages.
 */
package com.taltevio.erste.ui.funds.transactions.investment

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.funds.transactions.BaseFundTransactionsView
import com.taltevio.smartbanking.models.InvestmentFund

interface InvestmentFundTransactionsMvp {
    interface View : BaseFundTransactionsView {
        fun showSharePrice(sharePrice: String)
    }

    interface Presenter : BaseMvp.Presenter {
        fun init(fund: InvestmentFund)
        fun onLoadMore()
    }
}

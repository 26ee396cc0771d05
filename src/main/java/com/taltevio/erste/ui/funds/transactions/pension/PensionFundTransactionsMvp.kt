/*
 * Contract for the pension fund transactions screen; the view reuses the shared fund-transactions
 * view, and init must run before onLoadMore.
 */
package com.taltevio.erste.ui.funds.transactions.pension

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.funds.transactions.BaseFundTransactionsView
import com.taltevio.smartbanking.retrofit.model.PensionFund

interface PensionFundTransactionsMvp {

    interface View : BaseFundTransactionsView

    interface Presenter : BaseMvp.Presenter {
        fun init(fund: PensionFund)
        fun onLoadMore()
    }
}

/*
 * Contract for the history screen: the presenter's init starts loading, and the view receives the
 * result through showTransactions.
 */
package com.taltevio.erste.ui.whitelist.history

import com.taltevio.erste.data.models.whitelist.WhitelistTransaction
import com.taltevio.erste.ui.BaseMvp

interface WhitelistTransactionHistoryMvp {
    interface View : BaseMvp.View {
        fun showTransactions(transactions: List<WhitelistTransaction>)
    }

    interface Presenter : BaseMvp.Presenter {
        fun init()
    }
}

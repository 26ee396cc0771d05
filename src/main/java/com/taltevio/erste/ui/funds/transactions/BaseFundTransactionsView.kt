/*
 * Declares what a fund transactions screen must show: the fund's name, its balance, and pages of
 * transactions with a flag for whether more exist.
 */
package com.taltevio.erste.ui.funds.transactions

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.viewholders.TransactionItem

interface BaseFundTransactionsView : BaseMvp.View {
    fun showFundName(name: String)
    fun showFundBalance(balance: String)
    fun showTransactions(transactions: List<TransactionItem>, hasMoreItems: Boolean)
}

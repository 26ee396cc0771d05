package com.taltevio.erste.ui.accounts.transactions

/**
 * Interface used as callback for requesting new transactions loading.
 */
interface OnLoadMoreTransactionsListener {
    /**
     * Called when the list needs its next page of transactions.
     */
    fun onLoadMoreTransactions()
}

/*
 * Host contract for load-more requests and tapped-transaction navigation.
 */
package com.taltevio.erste.ui.accounts.transactions

interface TransactionListListener : OnLoadMoreTransactionsListener {

    fun onNavigateToTransactionDetails(transaction: TransactionModel)

}

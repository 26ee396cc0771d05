/*
 * Callback that delivers the transactions for the selected currency and whether more can be
 * loaded.
 */
package com.taltevio.erste.ui.accounts.transactions

import com.taltevio.erste.ui.shared.viewholders.TransactionItem

interface OnTransactionsCurrencySelected {
    fun transactionsCurrencySelected(transactions: List<TransactionItem>, hasMoreItems: Boolean)
}

/*
 * A host implements this callback to be asked for the next page of Maestro transactions.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro

interface OnLoadMoreMaestroTransactionsListener {

    fun onLoadMoreMaestroTransactions()
}

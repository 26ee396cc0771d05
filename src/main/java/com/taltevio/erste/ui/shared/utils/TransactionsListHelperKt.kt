/*
 * Cleans and converts account transaction lists. Responses lose any transaction without a currency
 * date, and the remaining transactions become list items whose positions continue from an existing
 * list.
 */
package com.taltevio.erste.ui.shared.utils

import com.taltevio.erste.ui.accounts.transactions.TransactionModel
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.retrofit.model.AccountTransaction
import com.taltevio.smartbanking.retrofit.model.response.AccountTransactionsResponse
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The response object is changed in place, and the remaining transactions keep their order. If
 * every transaction is filtered out, the response gets an empty ArrayList.
 */
fun Single<AccountTransactionsResponse>.filterOutEmptyTransactions() = flatMap {
    Single.zip(Single.just(it), it.accountTransactions.filterOutEmpty(), { response, trx ->
        response.apply { accountTransactions = ArrayList(trx) }
    })
}

private fun List<AccountTransaction>.filterOutEmpty(): Single<List<AccountTransaction>> {
    return Observable.fromIterable(this).filter { it.currencyDate != null }.toList()}

/**
 * Positions continue after initialListSize; for example, with 20 items already shown, the first
 * new item gets 20 and the third gets 22.
 */
fun List<AccountTransaction>.mapToTransactionItems(
    account: Account,
    initialListSize: Int
): List<TransactionItem> = mapIndexed { index, it -> TransactionModel.fromAccountTransactionResource(initialListSize + index, account, it) }

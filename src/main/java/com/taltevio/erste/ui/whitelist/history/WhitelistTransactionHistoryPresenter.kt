package com.taltevio.erste.ui.whitelist.history

import com.taltevio.erste.data.interactors.whitelist.FetchWhitelistTransactionHistoryInteractor
import com.taltevio.erste.data.models.whitelist.WhitelistTransaction
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.BaseMvp

import ja.u_2

import ma.a_2

class WhitelistTransactionHistoryPresenter(
    private val view: WhitelistTransactionHistoryMvp.View,
    private val errorListener: BaseMvp.ErrorListener,
    private val fetchWhitelistTransactionHistoryInteractor: FetchWhitelistTransactionHistoryInteractor,
    @IO private val ioScheduler: u_2,
    @Callback private val callbackScheduler: u_2,
    private val compositeDisposable: a_2
) : WhitelistTransactionHistoryMvp.Presenter {

    /**
     * Disposes the fetch so its result is not delivered after the screen stops.
     */
    override fun cancel() {
        compositeDisposable.d()
    }
    override fun init() {
        // The history fetch takes no input, hence the null argument.
        fetchWhitelistTransactionHistoryInteractor
            .execute(null)
            .C(ioScheduler)
            .v(callbackScheduler)
            .a(object : ErrorHandlingSingleObserver<List<WhitelistTransaction>>(errorListener, compositeDisposable) {
                // An empty list is passed through unchanged.
                override fun onSuccess(response: List<WhitelistTransaction>) {
                    view.showTransactions(response)
                }
            })
    }
}

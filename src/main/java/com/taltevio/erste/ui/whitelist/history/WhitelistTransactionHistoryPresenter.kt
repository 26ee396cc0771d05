/*
 * Loads the whitelist transaction history each time init is called. The fetch runs on the IO
 * scheduler, and the result is delivered on the callback scheduler to the view. Failures go to
 * ErrorHandlingSingleObserver with the error listener. The observer is also given
 * compositeDisposable, and cancel clears it, so a pending fetch is dropped together with its
 * result. Calling init again starts a new fetch.
 */
package com.taltevio.erste.ui.whitelist.history

import com.taltevio.erste.data.interactors.whitelist.FetchWhitelistTransactionHistoryInteractor
import com.taltevio.erste.data.models.whitelist.WhitelistTransaction
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.BaseMvp

import io.reactivex.Scheduler

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class WhitelistTransactionHistoryPresenter @Inject constructor(
    private val view: WhitelistTransactionHistoryMvp.View,
    private val errorListener: BaseMvp.ErrorListener,
    private val fetchWhitelistTransactionHistoryInteractor: FetchWhitelistTransactionHistoryInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val compositeDisposable: CompositeDisposable
) : WhitelistTransactionHistoryMvp.Presenter {

    /**
     * clear, unlike dispose, leaves the container usable, so a later init can still add a
     * subscription.
     */
    override fun cancel() {
        compositeDisposable.clear()
    }
    override fun init() {
        // The history fetch takes no input, hence Unit.
        fetchWhitelistTransactionHistoryInteractor
            .execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<List<WhitelistTransaction>>(errorListener, compositeDisposable) {
                // The list is passed on unchanged; an empty list is shown as an empty list.
                override fun onSuccess(response: List<WhitelistTransaction>) {
                    view.showTransactions(response)
                }
            })
    }
}

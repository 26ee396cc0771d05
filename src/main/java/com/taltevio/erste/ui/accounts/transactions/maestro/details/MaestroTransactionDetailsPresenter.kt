/*
 * Loads a transaction's installments and hands them to the view. init sets the title at once and
 * starts the fetch. The interactor's single list is flattened, each installment amount is given
 * the transaction's currency, and the items are gathered back into a list. Work runs on the IO
 * scheduler and results arrive on the callback scheduler. The observer is given the shared
 * CompositeDisposable, which cancel clears.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro.details

import com.taltevio.erste.data.interactors.maestro.FetchMaestroTransactionInstallmentsInteractor
import com.taltevio.erste.data.models.maestro.MaestroTransactionInstallmentResource
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.accounts.transactions.maestro.MaestroTransactionModel
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MaestroTransactionDetailsPresenter @Inject constructor(
    private val view: MaestroTransactionDetailsMvp.View,
    private val errorListener: BaseMvp.ErrorListener,
    @IO
    private val ioScheduler: Scheduler,
    @Callback
    private val callbackScheduler: Scheduler,
    private val compositeDisposable: CompositeDisposable,
    private val fetchMaestroTransactionInstallmentsInteractor: FetchMaestroTransactionInstallmentsInteractor
) : MaestroTransactionDetailsMvp.Presenter {

    private fun fetchInstallments(transaction: MaestroTransactionModel) {
        fetchMaestroTransactionInstallmentsInteractor
            .execute(transaction.id)
            .flattenAsObservable { it }
            .map {
                // This mutates each installment's amount in place so its text shows the
                // transaction's currency. toList keeps the source order, so the adapter's first
                // and last rows follow the interactor's order.
                it.amount.currency = transaction.amount.currency
                it
            }
            .toList()
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object :
                    ErrorHandlingSingleObserver<List<MaestroTransactionInstallmentResource>>(
                        errorListener,
                        compositeDisposable
                    ) {
                    // An empty result still reaches the view, which then shows only the header
                    // row.
                    override fun onSuccess(installments: List<MaestroTransactionInstallmentResource>) {
                        view.showInstallmentList(transaction, installments)
                    }
                })
    }

    override fun cancel() {
        // clear, unlike dispose, leaves the CompositeDisposable usable for the next fetch started
        // from onStart.
        compositeDisposable.clear()
    }

    override fun init(transaction: MaestroTransactionModel) {
        view.showTransactionDescription(transaction.description)
        fetchInstallments(transaction)
    }
}

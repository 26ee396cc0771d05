/*
 * Dagger bindings for the details screen. The activity serves as the MVP view and, through
 * ErrorHandlerDelegate, as the error listener, and TransactionDetailsPresenter is exposed as the
 * presenter interface.
 */
package com.taltevio.erste.ui.accounts.transactions.details

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Module
import dagger.Provides

@Module
class TransactionDetailsModule {

    @Provides
    fun errorListener(activity: TransactionDetailsActivity): BaseMvp.ErrorListener =
        ErrorHandlerDelegate(
            activity
        )

    @Provides
    fun presenter(presenter: TransactionDetailsPresenter): TransactionDetailsMvp.Presenter =
        presenter

    @Provides
    fun view(activity: TransactionDetailsActivity): TransactionDetailsMvp.View = activity
}

/*
 * Dagger module for the details screen. The activity itself serves as the MVP view, an
 * ErrorHandlerDelegate wrapping the activity handles errors, and the injectable presenter class is
 * bound to its interface.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro.details

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Module
import dagger.Provides

@Module
class MaestroTransactionDetailsModule {

    @Provides
    fun errorListener(activity: MaestroTransactionDetailsActivity): BaseMvp.ErrorListener =
        ErrorHandlerDelegate(activity)

    @Provides
    fun presenter(presenter: MaestroTransactionDetailsPresenter): MaestroTransactionDetailsMvp.Presenter = presenter

    @Provides
    fun view(activity: MaestroTransactionDetailsActivity): MaestroTransactionDetailsMvp.View = activity
}

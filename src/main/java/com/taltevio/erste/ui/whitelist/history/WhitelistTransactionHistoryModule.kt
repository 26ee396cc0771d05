/*
 * Dagger bindings for the history screen. The activity serves as the View, the presenter class is
 * bound to its interface, and errors go through an ErrorHandlerDelegate that wraps the activity.
 */
package com.taltevio.erste.ui.whitelist.history

import dagger.Module
import dagger.Provides

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate

@Module
class WhitelistTransactionHistoryModule {

    @Provides
    fun view(activity: WhitelistTransactionHistoryActivity): WhitelistTransactionHistoryMvp.View = activity

    @Provides
    fun presenter(presenter: WhitelistTransactionHistoryPresenter): WhitelistTransactionHistoryMvp.Presenter = presenter

    @Provides
    fun errorListener(activity: WhitelistTransactionHistoryActivity): BaseMvp.ErrorListener = ErrorHandlerDelegate(activity)
}

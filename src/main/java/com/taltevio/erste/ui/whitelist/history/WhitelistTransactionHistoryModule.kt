package com.taltevio.erste.ui.whitelist.history

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate

/**
 * Binds the history activity as its own view and wraps it as the error listener.
 */
class WhitelistTransactionHistoryModule {

    fun view(activity: WhitelistTransactionHistoryActivity): WhitelistTransactionHistoryMvp.View = activity

    fun presenter(presenter: WhitelistTransactionHistoryPresenter): WhitelistTransactionHistoryMvp.Presenter = presenter

    fun errorListener(activity: WhitelistTransactionHistoryActivity): BaseMvp.ErrorListener = ErrorHandlerDelegate(activity)
}

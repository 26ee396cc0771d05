/*
 * Dagger bindings for the details screen: the activity serves as the MVP view, the presenter class
 * is bound to its interface, and the activity is wrapped in ErrorHandlerDelegate as the error
 * listener.
 */
package com.taltevio.erste.ui.token.signing.details

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Provides
import dagger.Module

@Module
class TransactionNotificationDetailsModule {

    @Provides
    fun view(activity: TransactionNotificationDetailsActivity): TransactionNotificationDetailsMvp.View =
        activity

    @Provides
    fun presenter(presenter: TransactionNotificationDetailsPresenter):
            TransactionNotificationDetailsMvp.Presenter = presenter

    /**
     * Unscoped, so each injection of ErrorListener gets its own new delegate.
     */
    @Provides
    fun errorListener(activity: TransactionNotificationDetailsActivity):
            BaseMvp.ErrorListener = ErrorHandlerDelegate(activity)
}

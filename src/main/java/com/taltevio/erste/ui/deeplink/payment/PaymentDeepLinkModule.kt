/*
 * Supplies the Dagger bindings for the payment deep link screen: the activity serves as both the
 * MVP view and the host of the error handler delegate, and the injected PaymentDeepLinkPresenter
 * backs the presenter interface.
 */
package com.taltevio.erste.ui.deeplink.payment

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Module
import dagger.Provides

@Module
class PaymentDeepLinkModule {

    @Provides
    fun errorListener(activity: PaymentDeepLinkActivity): BaseMvp.ErrorListener = ErrorHandlerDelegate(activity)

    @Provides
    fun presenter(presenter: PaymentDeepLinkPresenter): PaymentDeepLinkMvp.Presenter = presenter

    @Provides
    fun view(activity: PaymentDeepLinkActivity): PaymentDeepLinkMvp.View = activity
}

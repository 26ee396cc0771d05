/*
 * Dagger bindings for this screen: the activity is the MVP view, the presenter class is bound to
 * its interface, and errors go to an ErrorHandlerDelegate that wraps the activity.
 */
package com.taltevio.erste.ui.token.signing.group

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Provides
import dagger.Module

@Module
class NotificationGroupPaymentModule {
    @Provides
    fun view(activity: NotificationGroupPaymentActivity): NotificationGroupPaymentMvp.View = activity

    @Provides
    fun presenter(presenter: NotificationGroupPaymentPresenter): NotificationGroupPaymentMvp.Presenter = presenter
    @Provides
    fun errorListener(activity: NotificationGroupPaymentActivity): BaseMvp.ErrorListener = ErrorHandlerDelegate(activity)
}

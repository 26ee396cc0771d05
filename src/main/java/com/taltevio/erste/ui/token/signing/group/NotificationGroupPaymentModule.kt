package com.taltevio.erste.ui.token.signing.group

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate

/**
 * Wires the activity as the view and as the host of the error handler; the presenter is exposed
 * only through its interface.
 */
class NotificationGroupPaymentModule {
    fun view(activity: NotificationGroupPaymentActivity): NotificationGroupPaymentMvp.View = activity

    fun presenter(presenter: NotificationGroupPaymentPresenter): NotificationGroupPaymentMvp.Presenter = presenter
    fun errorListener(activity: NotificationGroupPaymentActivity): BaseMvp.ErrorListener = ErrorHandlerDelegate(activity)
}

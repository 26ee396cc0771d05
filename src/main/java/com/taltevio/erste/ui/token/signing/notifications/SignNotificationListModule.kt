package com.taltevio.erste.ui.token.signing.notifications

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate

/**
 * Exposes the concrete presenter and activity through the MVP interfaces. Errors are routed
 * through a delegate wrapping the activity.
 */
class SignNotificationListModule {

    fun presenter(presenter: SignNotificationListPresenter): SignNotificationListMvp.Presenter = presenter

    fun view(activity: SignNotificationListActivity): SignNotificationListMvp.View = activity

    fun errorListener(activity: SignNotificationListActivity): BaseMvp.ErrorListener =
        ErrorHandlerDelegate(activity)

}

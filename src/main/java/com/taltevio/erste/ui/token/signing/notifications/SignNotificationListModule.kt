/*
 * Dagger bindings for this screen: the presenter implementation serves its interface, the activity
 * serves as the View, and errors go to an ErrorHandlerDelegate built around the activity.
 */
package com.taltevio.erste.ui.token.signing.notifications

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Provides
import dagger.Module

@Module
class SignNotificationListModule {

    @Provides
    fun presenter(presenter: SignNotificationListPresenter): SignNotificationListMvp.Presenter = presenter

    @Provides
    fun view(activity: SignNotificationListActivity): SignNotificationListMvp.View = activity

    @Provides
    fun errorListener(activity: SignNotificationListActivity): BaseMvp.ErrorListener =
        ErrorHandlerDelegate(activity)

}

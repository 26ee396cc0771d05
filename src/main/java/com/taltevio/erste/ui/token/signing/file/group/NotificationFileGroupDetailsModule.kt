/*
 * Dagger bindings for the file group details screen: the activity serves as the view, the
 * presenter implementation is bound to its interface, and errors go to an ErrorHandlerDelegate
 * built around the activity.
 */
package com.taltevio.erste.ui.token.signing.file.group

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Module
import dagger.Provides

@Module
class NotificationFileGroupDetailsModule {

    @Provides
    fun errorListener(activity: NotificationFileGroupDetailsActivity): BaseMvp.ErrorListener {
        return ErrorHandlerDelegate(activity)
    }

    @Provides
    fun view(activity: NotificationFileGroupDetailsActivity): NotificationFileGroupDetailsMvp.View = activity

    @Provides
    fun presenter(presenter: NotificationFileGroupDetailsPresenter): NotificationFileGroupDetailsMvp.Presenter = presenter

}

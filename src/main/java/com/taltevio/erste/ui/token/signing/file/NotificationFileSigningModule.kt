/*
 * Dagger bindings for the file-signing screen. The activity serves as the MVP view, the concrete
 * presenter is exposed through its interface, and errors are routed through an
 * ErrorHandlerDelegate built on the same activity.
 */
package com.taltevio.erste.ui.token.signing.file

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Module
import dagger.Provides

@Module
class NotificationFileSigningModule {

    @Provides
    fun errorListener(activity: NotificationFileSigningActivity): BaseMvp.ErrorListener {
        return ErrorHandlerDelegate(activity)
    }

    @Provides
    fun presenter(presenter: NotificationFileSigningPresenter): NotificationFileSigningMvp.Presenter {
        return presenter
    }

    @Provides
    fun view(activity: NotificationFileSigningActivity): NotificationFileSigningMvp.View {
        return activity
    }
}

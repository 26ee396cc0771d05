/*
 * Dagger bindings for the sign deep link screen: the activity serves as the View and, wrapped in
 * ErrorHandlerDelegate, as the error listener.
 */
package com.taltevio.erste.ui.deeplink.sign

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Module
import dagger.Provides

@Module
class SignDeepLinkModule {
    @Provides
    fun presenter(presenter: SignDeepLinkPresenter): SignDeepLinkMvp.Presenter = presenter

    @Provides
    fun view(activity: SignDeepLinkActivity): SignDeepLinkMvp.View = activity

    @Provides
    fun errorListener(activity: SignDeepLinkActivity): BaseMvp.ErrorListener =
        ErrorHandlerDelegate(activity)
}

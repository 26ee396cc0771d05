/*
 * Dagger bindings for the account preview screen: the activity serves as the MVP view and, wrapped
 * in ErrorHandlerDelegate, as the error listener, while AccountPreviewPresenter is exposed as the
 * presenter interface.
 */
package com.taltevio.erste.ui.accounts.preview

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Provides
import dagger.Module

@Module
class AccountPreviewModule {
    @Provides
    fun view(activity: AccountPreviewActivity): AccountPreviewMvp.View = activity

    @Provides
    fun errorListener(activity: AccountPreviewActivity): BaseMvp.ErrorListener = ErrorHandlerDelegate(activity)

    @Provides
    fun presenter(presenter: AccountPreviewPresenter): AccountPreviewMvp.Presenter = presenter
}

package com.taltevio.erste.ui.accounts.preview

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate

/**
 * Exposes the activity itself as the view and wraps it for error handling. Each errorListener call
 * creates a new delegate.
 */
class AccountPreviewModule {
    fun view(activity: AccountPreviewActivity): AccountPreviewMvp.View = activity

    fun errorListener(activity: AccountPreviewActivity): BaseMvp.ErrorListener = ErrorHandlerDelegate(activity)

    fun presenter(presenter: AccountPreviewPresenter): AccountPreviewMvp.Presenter = presenter
}

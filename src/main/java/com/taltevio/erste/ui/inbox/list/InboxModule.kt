package com.taltevio.erste.ui.inbox.list

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate

/**
 * InboxActivity is bound as the inbox view and as the base activity, as MessageDetailsModule does.
 */
class InboxModule {

    fun view(activity: InboxActivity): InboxMvp.View = activity

    fun errorListener(activity: InboxActivity): BaseMvp.ErrorListener = ErrorHandlerDelegate(activity)

    fun baseActivity(activity: InboxActivity): BaseActivity = activity

    fun presenter(presenter: InboxPresenter): InboxMvp.Presenter = presenter
}

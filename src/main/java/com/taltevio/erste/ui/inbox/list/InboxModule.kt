/*
 * Supplies the inbox screen's Dagger bindings: the activity for its view and base-activity roles,
 * an error handler built around it, and InboxPresenter behind the presenter interface. It also
 * includes the message-manager and delete-interactor modules.
 */
package com.taltevio.erste.ui.inbox.list

import com.taltevio.erste.data.interactors.crm.DeleteCrmMessageInteractorModule
import com.taltevio.erste.data.managers.crm.messages.MessagesManagerModule
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Module
import dagger.Provides

/**
 * InboxActivity is bound as the inbox view and as the base activity, as MessageDetailsModule does.
 */
@Module(includes = [DeleteCrmMessageInteractorModule::class, MessagesManagerModule::class])
class InboxModule {

    @Provides
    fun view(activity: InboxActivity): InboxMvp.View = activity

    /**
     * Unscoped, so each injection point gets its own ErrorHandlerDelegate.
     */
    @Provides
    fun errorListener(activity: InboxActivity): BaseMvp.ErrorListener = ErrorHandlerDelegate(activity)

    @Provides
    fun baseActivity(activity: InboxActivity): BaseActivity = activity

    @Provides
    fun presenter(presenter: InboxPresenter): InboxMvp.Presenter = presenter
}

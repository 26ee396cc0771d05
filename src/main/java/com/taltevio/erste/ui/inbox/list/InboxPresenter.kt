/*
 * Drives the inbox list: it loads messages through MessagesManager on the IO scheduler, delivers
 * them on the callback scheduler and hands them to the view. It can also delete a message and then
 * load the list again. init and a finished delete share loadMessages and differ only in the force
 * flag given to fetchVisibleMessages. Each subscription uses an observer that receives the one
 * CompositeDisposable, which cancel disposes.
 */
package com.taltevio.erste.ui.inbox.list

import com.taltevio.erste.data.managers.crm.messages.MessagesManager
import com.taltevio.erste.data.models.crm.CrmMessage
import com.taltevio.erste.data.rx.ErrorHandlingCompletableObserver
import com.taltevio.erste.data.rx.ErrorHandlingMaybeObserver
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.smartbanking.handlers.SessionHandler
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Lists the visible messages, newest first; every entry point checks the session first.
 */
class InboxPresenter @Inject constructor(
    private val view: InboxMvp.View,
    private val errorListener: BaseMvp.ErrorListener,
    private val sessionHandler: SessionHandler,
    private val messagesManager: MessagesManager,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val compositeDisposable: CompositeDisposable
) : InboxMvp.Presenter {

    /**
     * Passes force false; only the reload after a delete passes true.
     */
    override fun init() = loadMessages(false)

    override fun onMessageSelected(message: CrmMessage) {
        if (!sessionHandler.isSessionInProgress) view.showSessionExpired()
        else view.navigateToMessageDetails(message)
    }

    override fun onDeleteMessage(message: CrmMessage) {
        if (!sessionHandler.isSessionInProgress) {
            view.showSessionExpired()
            return
        }
        // The loader shown here is not hidden when the delete completes; loadMessages shows it
        // again and hides it once the list arrives.
        view.showLoader()
        messagesManager.deleteMessage(message.id)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : ErrorHandlingCompletableObserver(errorListener, compositeDisposable) {
                override fun onComplete() = loadMessages(true)
            })
    }

    override fun cancel() = compositeDisposable.dispose()

    private fun loadMessages(force: Boolean) {
        if (!sessionHandler.isSessionInProgress) {
            view.showSessionExpired()
            return
        }
        view.showLoader()
        messagesManager.fetchVisibleMessages(force)
            .defaultIfEmpty(emptyList())
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : ErrorHandlingMaybeObserver<List<CrmMessage>>(errorListener, compositeDisposable) {
                override fun onSuccess(messages: List<CrmMessage>) {
                    view.hideLoader()
                    view.showMessages(messages.sortedWith(CrmMessage.DESCENDING_DATE_COMPARATOR))
                }
            })
    }
}

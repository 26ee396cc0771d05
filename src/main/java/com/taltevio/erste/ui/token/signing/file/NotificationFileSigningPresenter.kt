/*
 * Drives the screen for signing a file-based notification by loading its file groups and passing
 * sign and reject actions to the shared signing base. init stores the notification, hands its core
 * and the view to the base, and picks a group retriever from the notification type. It then loads
 * the groups on the IO scheduler and shows them on the callback scheduler. Errors go to the error
 * listener through ErrorHandlingSingleObserver. init must run before onGroupSelected, because the
 * notification and retriever are lateinit and would throw if read earlier.
 */
package com.taltevio.erste.ui.token.signing.file

import com.taltevio.erste.data.managers.token.signing.files.retrievers.groups.FileGroupsRetriever
import com.taltevio.erste.data.managers.token.signing.files.retrievers.groups.SepaDirectDebitFileGroupsRetriever
import com.taltevio.erste.data.managers.token.signing.files.retrievers.groups.SepaFileGroupsRetriever
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.SignNotificationType
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenter
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenterImpl
import com.taltevio.erste.ui.token.signing.file.group.FileGroupDetailsArgs
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NotificationFileSigningPresenter @Inject internal constructor(
    private val view: NotificationFileSigningMvp.View,
    private val errorListener: BaseMvp.ErrorListener,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val compositeDisposable: CompositeDisposable,
    private val base: BaseSignTransactionPresenterImpl,
    private val sepaFileGroupsRetriever: SepaFileGroupsRetriever,
    private val sepaDirectDebitFileGroupsRetriever: SepaDirectDebitFileGroupsRetriever,
) : NotificationFileSigningMvp.Presenter, BaseSignTransactionPresenter {

    private lateinit var notification: SignNotification.File
    private lateinit var fileGroupsRetriever: FileGroupsRetriever

    override fun init(notification: SignNotification.File) {
        this.notification = notification
        base.init(notification.core, view)
        // The header appears only when the name passes the isNotNullOrEmpty check, which is what
        // the non-null assertion on the next line depends on.
        if (notification.core.tppName.isNotNullOrEmpty()) {
            view.showTppNameHeader(notification.core.tppName!!)
        }

        initRetriever()
        fetchData()
    }

    override fun cancel() {
        base.cancel()
        // Once the CompositeDisposable is disposed, RxJava disposes anything added to it later
        // right away, so a fetch started after cancel never reaches the view.
        compositeDisposable.dispose()
    }

    private fun initRetriever() {
        // Only FILE_SEPA_DIRECT_DEBIT selects the direct-debit retriever; every other type,
        // including any new one, uses the SEPA retriever.
        fileGroupsRetriever = when (notification.core.type) {
            SignNotificationType.FILE_SEPA_DIRECT_DEBIT -> sepaDirectDebitFileGroupsRetriever
            else -> sepaFileGroupsRetriever
        }
    }

    private fun fetchData() {
        // The progress indicator stays up until the list arrives in onSuccess.
        view.showContentProgress()

        // Fetch on the IO scheduler, deliver on the callback scheduler, then subscribe
        fileGroupsRetriever
            .fetch(notification.core)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<List<NotificationFileItem>>(errorListener, compositeDisposable) {
                override fun onSuccess(response: List<NotificationFileItem>) {
                    view.showItems(response)
                    view.hideContentProgress()
                }
            })
    }

    override fun onGroupSelected(file: FileItem) {
        // A null result from the retriever means there is nothing to open, so the method returns
        // without navigating.
        val groupDetails = fileGroupsRetriever.toGroupDetails(notification.core.transactionId, file) ?: return
        view.navigateToGroupDetails(notification, groupDetails)
    }

    override fun sign() = base.sign()

    override fun reject() = base.reject()

    override fun rejectAndShowError(message: String?) = base.rejectAndShowError(message)
}

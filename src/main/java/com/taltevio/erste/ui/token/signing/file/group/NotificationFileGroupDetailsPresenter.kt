/*
 * Loads the orders of a signing file group page by page and feeds them to the details view. init
 * stores the notification and arguments, picks a retriever by file type, sets the title and TPP
 * header, then starts the first fetch. Every fetch runs on the IO scheduler, reports its page on
 * the callback scheduler, and is given the shared CompositeDisposable that cancel clears. Order
 * taps are mapped by the same retriever into transaction details for navigation.
 */
package com.taltevio.erste.ui.token.signing.file.group

import com.taltevio.erste.data.managers.token.signing.files.retrievers.orders.FileOrdersRetriever
import com.taltevio.erste.data.managers.token.signing.files.retrievers.orders.SepaDirectDebitFileOrdersRetriever
import com.taltevio.erste.data.managers.token.signing.files.retrievers.orders.SepaFileOrdersRetriever
import com.taltevio.erste.data.managers.token.signing.files.retrievers.orders.SepaForeignFileOrdersRetriever
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.token.signing.file.FileType
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

class NotificationFileGroupDetailsPresenter @Inject internal constructor(
    private val view: NotificationFileGroupDetailsMvp.View,
    private val errorListener: BaseMvp.ErrorListener,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val compositeDisposable: CompositeDisposable,
    private val sepaFileOrdersRetriever: SepaFileOrdersRetriever,
    private val sepaForeignFileOrdersRetriever: SepaForeignFileOrdersRetriever,
    private val sepaDdFileOrdersRetriever: SepaDirectDebitFileOrdersRetriever
) : NotificationFileGroupDetailsMvp.Presenter {

    private lateinit var notification: SignNotification.File
    private lateinit var args: FileGroupDetailsArgs

    /**
     * Chosen once in init; onLoadMore and onOrderSelected use it too, so they must not run before
     * init.
     */
    private lateinit var fileOrdersRetriever: FileOrdersRetriever

    override fun init(notification: SignNotification.File, args: FileGroupDetailsArgs) {
        this.notification = notification
        this.args = args
        initFileOrdersRetriever(args)
        // Only a name that passes isNotNullOrEmpty gets a header, which is what backs the !!.
        if (notification.core.tppName.isNotNullOrEmpty()) view.showTppNameHeader(notification.core.tppName!!)
        val fileType = args.fileType
        val packageYear = args.packageYear
        val packageNumber = args.packageNumber
        // SEPA files are titled by their group type; other files use year and number, and if
        // either is null the title stays unchanged.
        if (fileType is FileType.Sepa) view.showFileGroupType(fileType.groupType)
        else if (packageYear != null && packageNumber != null) view.showGroupName(packageYear, packageNumber)
        fetch()
    }

    private fun initFileOrdersRetriever(args: FileGroupDetailsArgs) {
        // As an expression with no else, this when must cover every FileType subclass, so adding
        // one needs a branch here.
        fileOrdersRetriever = when (val fileType = args.fileType) {
            is FileType.Sepa -> {
                if (fileType.groupType.isInternational()) sepaForeignFileOrdersRetriever
                else sepaFileOrdersRetriever
            }
            is FileType.SepaDirectDebit -> sepaDdFileOrdersRetriever
        }
    }

    override fun onLoadMore() {
        fetch(fileOrdersRetriever.fetchNextPage())
    }

    override fun onOrderSelected(order: FileGroupOrderItem) {
        // A null mapping means the tap is ignored and no navigation happens.
        fileOrdersRetriever.toTransactionDetailsItem(order)?.let { item ->
            view.navigateToTransactionDetails(SignNotification.TransactionDetails(notification.core, item))
        }
    }

    private fun fetch() {
        // The first page is fetched with the screen arguments, while later pages come from
        // fetchNextPage.
        fetch(fileOrdersRetriever.fetch(args))
    }

    // Subscribes on the IO scheduler and delivers the result on the callback scheduler.
    private fun fetch(observable: Single<FileGroupOrdersPack>) {
        observable
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object :
                ErrorHandlingSingleObserver<FileGroupOrdersPack>(errorListener, compositeDisposable) {
                // Failures go to the observer base class with errorListener, so the orders and
                // loader are only touched on success.
                override fun onSuccess(t: FileGroupOrdersPack) {
                    view.showOrders(t.orders, t.hasMore)
                    view.hideContentLoader()
                }
            })
    }

    override fun cancel() {
        // Called from onDestroy, so results arriving after that never reach the view.
        compositeDisposable.clear()
    }

}

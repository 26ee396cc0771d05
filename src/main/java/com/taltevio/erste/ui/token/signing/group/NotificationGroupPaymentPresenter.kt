/*
 * Loads and shows the payments of a group signing notification. init stores the notification and
 * sets up the shared sign presenter with its core. It then joins a fresh OTP with the current
 * token info into a details request, fetches the group details on the IO scheduler and maps them
 * into a header row plus one row per payment. The raw payment resources are kept so that a
 * selected row's index leads back to its resource when details are opened. Sign and reject come
 * from the delegated base, and cancel also clears this presenter's subscriptions.
 */
package com.taltevio.erste.ui.token.signing.group

import com.taltevio.erste.data.interactors.token.signing.FetchSignGroupPaymentDetailsInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.signing.GroupPaymentNotificationDetailsResource
import com.taltevio.erste.data.models.token.signing.TransactionNotificationDetailsRequest
import com.taltevio.erste.data.models.token.signing.TransactionNotificationDetailsResource
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenter
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenterImpl
import com.taltevio.erste.ui.token.signing.details.toUiModel
import com.taltevio.smartbanking.mtoken.TokenInfo
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NotificationGroupPaymentPresenter
@Inject constructor(
    private val view: NotificationGroupPaymentMvp.View,
    private val errorListener: BaseMvp.ErrorListener,
    private val tokenManager: TokenManager,
    private val fetchSignGroupPaymentDetailsInteractor: FetchSignGroupPaymentDetailsInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val compositeDisposable: CompositeDisposable,
    private val base: BaseSignTransactionPresenterImpl
) : NotificationGroupPaymentMvp.Presenter, BaseSignTransactionPresenter by base {

    private lateinit var notification: SignNotification.GroupPayment
    // Set only when the fetch succeeds. Selecting a row before then throws an
    // UninitializedPropertyAccessException.
    private lateinit var payments: List<TransactionNotificationDetailsResource>

    override fun init(notification: SignNotification.GroupPayment) {
        this.notification = notification
        base.init(notification.core, view)

        view.showContentProgress()
        // The header is shown only when the TPP name is not null or empty, and the !! relies on
        // that check.
        if (notification.core.tppName.isNotNullOrEmpty()) view.showTppNameHeader(notification.core.tppName!!)

        // The request is built only after both the OTP and the token info have emitted. An error
        // from either goes to the error listener without a fetch.
        Single.zip(tokenManager.generateOtp(), tokenManager.currentToken) { code: String, info: TokenInfo ->
            TransactionNotificationDetailsRequest(info.tokenId, code, notification.core.transactionId)
        }.flatMap(fetchSignGroupPaymentDetailsInteractor::execute)
            .mapPayments()
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<List<GroupPaymentItem>>(errorListener, compositeDisposable) {
                override fun onSuccess(result: List<GroupPaymentItem>) {
                    // The rows are set before the list is shown again, so it appears with its
                    // content already in place.
                    view.showPayments(result)
                    view.hideContentProgress()
                }
            })
    }

    override fun onPaymentItemSelected(payment: GroupPaymentOrderItem) {
        // payment.index is the position in payments, not in the adapter list, because the header
        // takes list position 0. For example, the row at list position 2 has index 1.
        view.navigateToPaymentDetails(SignNotification.TransactionDetails(notification.core, payments[payment.index].toUiModel()))
    }

    override fun cancel() {
        base.cancel()
        // clear disposes the current subscriptions but leaves the composite usable for new ones.
        compositeDisposable.clear()
    }

    private fun Single<GroupPaymentNotificationDetailsResource>.mapPayments(): Single<List<GroupPaymentItem>> {
        return map {
            payments = it.payments

            // Only EUR is shown as the header currency, any other currency is left blank
            val header = with(it.header) {
                if (currency == "EUR") GroupPaymentHeaderItem(groupName, date, channel, amount, "EUR")
                else GroupPaymentHeaderItem(groupName, date, channel, amount, "")
            }

            val paymentItems = mutableListOf<GroupPaymentItem>().also { list ->
                list.add(header)
                payments.forEachIndexed { index, result ->
                    val amount = StringBuilder().apply {
                        append(result.amount)
                        if (result.currency.isNotNullOrEmpty()) {
                            append(" ")
                            append(result.currency)
                        }
                    }.toString()
                    // The header was added first, so the order rows start at list position 1.
                    list.add(GroupPaymentOrderItem(index, result.recipientName, result.description, result.date, amount))
                }
            }
            paymentItems
        }
    }
}

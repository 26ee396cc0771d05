/*
 * Drives a screen of pending signing notifications for the current token, in one of three modes
 * picked by init. App-link and push modes take the pending deep link to set the current
 * notification and the shared base signing presenter. They then fetch active notifications,
 * filtered to that transaction. List mode fetches all active notifications. Each successful fetch
 * replaces the current notification with a copy of the last item and re-inits base; an empty
 * filtered result falls back to a pre-signing check. Every subscription joins the shared
 * CompositeDisposable that cancel disposes, and sign and reject hand off to base.
 */
package com.taltevio.erste.ui.token.signing.notifications

import com.taltevio.erste.data.interactors.token.signing.FetchActiveSignNotificationsInteractor
import com.taltevio.erste.data.interactors.token.signing.FetchTransactionNotificationDetailsInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.managers.token.signing.SignNotificationUtil
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.SignNotificationType
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationResource
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationsRequest
import com.taltevio.erste.data.models.token.signing.NotificationSigningResult
import com.taltevio.erste.data.models.token.signing.TransactionNotificationDetailsRequest
import com.taltevio.erste.data.models.token.signing.TransactionNotificationDetailsResource
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.data.utils.ApiUtils
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.deeplink.DeepLink
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenter
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenterImpl

import io.reactivex.Scheduler
import io.reactivex.Single

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.rxkotlin.addTo

import retrofit2.HttpException
import javax.inject.Inject

/**
 * Implements both the list presenter and the signing presenter contract, but leaves all signing
 * work to the injected base. Work runs on the IO scheduler and results come back on the callback
 * scheduler.
 */
class SignNotificationListPresenter @Inject constructor(
    private val view: SignNotificationListMvp.View,
    private val errorListener: BaseMvp.ErrorListener,
    private val tokenManager: TokenManager,
    @field:IO @param:IO private val ioScheduler: Scheduler,
    @field:Callback @param:Callback private val callbackScheduler: Scheduler,
    private val compositeDisposable: CompositeDisposable,
    private val fetchActiveSignNotificationsInteractor: FetchActiveSignNotificationsInteractor,
    private val fetchTransactionNotificationDetailsInteractor: FetchTransactionNotificationDetailsInteractor,
    private val base: BaseSignTransactionPresenterImpl,
    private val deepLinkManager: DeepLinkManager
) : SignNotificationListMvp.Presenter, BaseSignTransactionPresenter {

    /**
     * Set only by init. onNotificationSelected reads it, so calling that before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mode: SignNotificationMode
    /**
     * The notification being signed. It is set from a consumed deep link and overwritten after
     * every non-empty fetch, so it ends up holding the last fetched item.
     */
    private var notification: SignNotification.Core? = null

    override fun init(mode: SignNotificationMode) {
        this.mode = mode
        when (mode) {
            SignNotificationMode.APP_LINK -> {
                // The link's type is checked before consuming, so a pending link of another kind
                // is not consumed here.
                if (deepLinkManager.deepLink is DeepLink.MasterCardAppLink) {
                    val link = deepLinkManager.consumeLink() as? DeepLink.MasterCardAppLink
                    link?.let {
                        this.notification = it.notification
                        base.init(it.notification!!, view)

                    }
                }
                // If no matching link was pending, notification is still null and no warning
                // shows.
                if (notification?.type == SignNotificationType.CARD_PAYMENT) view.show3DSWarningMessage()

                view.setTitleForPushSign()
                view.showSignActions()
                fetchActiveMasterCardNotifications()
            }
            SignNotificationMode.PUSH -> {
                if (deepLinkManager.deepLink is DeepLink.SignNotification) {
                    val link = deepLinkManager.consumeLink() as? DeepLink.SignNotification

                    link?.let {
                        val notification = it.payload
                        base.init(notification, view)
                        this.notification = it.payload

                    }
                } else if (deepLinkManager.deepLink is DeepLink.Psd2SignNotification) {
                    val psd2Link = deepLinkManager.consumeLink() as? DeepLink.Psd2SignNotification
                    val notification = psd2Link?.notification
                    if (notification != null) {
                        base.init(notification, view)
                        this.fetchNotificationDetails(notification)
                        this.notification = notification
                    }
                }

                // Unlike app-link mode, push mode also shows the warning for GOOGLE_PAY.
                if (notification?.type == SignNotificationType.CARD_PAYMENT || notification?.type == SignNotificationType.GOOGLE_PAY) {
                    view.show3DSWarningMessage()
                }

                view.setTitleForPushSign()
                view.showSignActions()

                fetchActivePushNotifications()
            }
            SignNotificationMode.LIST -> {
                view.setTitleForList()
                view.hideSignActions()

                // List mode passes no filter, so every active notification is shown.
                fetchNotificationsForList()
            }
        }
    }

    override fun cancel() {
        // RxJava disposes any Disposable added to an already disposed CompositeDisposable at once,
        // so fetches started after cancel won't deliver.
        compositeDisposable.dispose()
    }

    override fun reject() {
        base.reject()
    }

    override fun rejectAndShowError(message: String?) {
        base.rejectAndShowError(message)
    }

    override fun sign() {
        base.sign()
    }

    override fun onNotificationSelected(notification: SignNotification) {
        if (mode == SignNotificationMode.LIST) {
            // In list mode, a notification with a non-empty choose or any flowType goes to the
            // PSD2 flow. It is stored as the pending deep link for that screen to consume, and the
            // per-type navigation below is skipped.
            if (!notification.core.choose.isNullOrEmpty() || notification.core.flowType != null) {
                deepLinkManager.deepLink = DeepLink.Psd2SignNotification(notification.core)
                view.navigateToPsd2Flow()
                return
            }
        }

        when (notification) {
            is SignNotification.GroupPayment -> view.navigateToGroupPaymentDetails(notification)
            is SignNotification.File -> view.navigateToFileDetails(notification)
            else -> view.navigateToTransactionDetails(notification)
        }
    }

    private fun fetchNotificationsForList() {
        fetchActiveNotifications {
            if (it.isEmpty()) {
                view.showEmptyPlaceholder()
            } else {
                view.showNotifications(it)
            }

            // A list of exactly one non-PSD2 item can be signed in place. For example, a single
            // CARD_PAYMENT re-inits base with that item's own core, shows sign actions and the 3DS
            // warning.
            if (it.size == 1 && !it.first().core.isPsd2Flow) {
                base.init(it[0].core, view)
                view.showSignActions()


                if (it.first().core.type == SignNotificationType.CARD_PAYMENT) {
                    view.show3DSWarningMessage()
                }
            }
        }
    }

    private fun fetchNotificationDetails(notification: SignNotification.Core) {
        // File group and SEPA direct debit notifications skip the details request entirely.
        if (notification.type ==  SignNotificationType.FILE_GROUP_PAYMENT ||
            notification.type == SignNotificationType.FILE_SEPA_DIRECT_DEBIT) {
            return
        }
        // The token id is read synchronously, on the caller's thread, before the chain is built.
        val tokenId = tokenManager.getCurrentToken().blockingGet().tokenId
        view.showLoader()
        // A fresh OTP is generated first and then passed into the details request together with
        // the token id and transaction id.
        tokenManager.generateOtp()
            .flatMap { otp ->
                fetchTransactionNotificationDetailsInteractor.execute(
                    TransactionNotificationDetailsRequest(
                        tokenId!!,
                        otp,
                        notification.transactionId
                    )
                )
            }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<TransactionNotificationDetailsResource>(errorListener, compositeDisposable) {
                override fun onError(exception: Throwable) {
                    view.hideLoader()
                    // An HTTP error rejects the notification with the server's message when it can
                    // be parsed. Any other error rejects it with a null message.
                    if (exception is HttpException) {
                        val response = ApiUtils.parseMessageResponse(exception)
                        rejectAndShowError(response?.message)
                        return
                    }

                    rejectAndShowError(null)
                }

                override fun onSuccess(t: TransactionNotificationDetailsResource) {
                    view.hideLoader()
                }
            })
    }

    private fun fetchPushNotificationStatus() {
        val notification = this.notification
        if (notification == null) {
            // Neither init nor the fetch gave a notification, so there is nothing to sign.
            view.hideSignActions()
            view.showEmptyPlaceholder()
            return
        }
        // Base's pre-signing check is turned into a signing result for the captured notification.
        base.preSigningCheckObservable()
            .map { it.toSigningResult(notification) }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe({
                view.hideLoader()
                view.showResult(it!!)
            }, {
                view.hideLoader()
                // Any failure of the check is shown as a Failed result for the same notification.
                view.showResult(NotificationSigningResult.Failed(notification))
            })
            .addTo(compositeDisposable)
    }

    private fun fetchActiveMasterCardNotifications() {

        // The filter reads the transaction id of the notification taken from the consumed link.
        // When init set none, every item passes.
        fetchActiveNotifications({ notification?.let { n -> it.transactionId == n.transactionId } ?: true }) {
            // An empty filtered list means the transaction is no longer active, so its status is
            // checked instead.
            if (it.isNotEmpty()) {
                view.showNotifications(it)
            } else {
                this.fetchPushNotificationStatus()
            }
        }
    }

    private fun fetchActivePushNotifications() {

        fetchActiveNotifications({ notification?.let { n -> it.transactionId == n.transactionId } ?: true }) {

            if (it.isNotEmpty()) {
                // The TPP header is taken only from the first item, when it has a tppName.
                it.first().core.tppName?.let { tppName -> view.showTppNameHeader(tppName) }
                view.showNotifications(it)
            } else {
                this.fetchPushNotificationStatus()
            }
        }
    }

    /**
     * With a null shouldFilter every resource passes. onSuccess runs on the callback scheduler
     * after the shared notification and base are updated.
     */
    private fun fetchActiveNotifications(shouldFilter: ((ActiveSignNotificationResource) -> Boolean)? = null, onSuccess: (notifications: List<SignNotification>) -> Unit) {

        val otp = tokenManager.generateOtp()
        val token = tokenManager.getCurrentToken()

        // Zip waits for both the OTP and the token before building the request, and fails if
        // either one fails.
        Single.zip(otp, token) { otp, token ->
            ActiveSignNotificationsRequest(
                token.tokenId, otp
            )
        }
            .flatMap { fetchActiveSignNotificationsInteractor.execute(it) }
            .flattenAsObservable { it }
            .filter { shouldFilter?.invoke(it) ?: true}
            .map { SignNotificationUtil.convertResource(it, tokenManager.getCurrentToken().blockingGet().tokenId) }
            .toList()
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object :
                ErrorHandlingSingleObserver<List<SignNotification>>(errorListener, compositeDisposable) {
                override fun onSuccess(notifications: List<SignNotification>) {

                    // Each pass overwrites the shared notification, so only the last item's copy
                    // remains. With three items, notification ends up as the third; an empty list
                    // leaves the previous value.
                    for (notif in notifications) {
                        this@SignNotificationListPresenter.notification =
                            SignNotification.createNotificationForAppLink(
                                notif.core.tokenSerialNumber,
                                notif.core.transactionId,
                                notif.core.macValues,
                                notif.core.type,
                                notif.core.channel,
                                notif.core.date,
                                notif.core.ibisTransactionId,
                                notif.core.redirectUri
                            )
                    }

                    // Base is re-initialised before the callback runs.
                    // fetchPushNotificationStatus, reached on an empty list, therefore sees the
                    // notification set by init.
                    notification?.let { base.init(it, view) }
                    onSuccess(notifications)
                }
            })
    }
}

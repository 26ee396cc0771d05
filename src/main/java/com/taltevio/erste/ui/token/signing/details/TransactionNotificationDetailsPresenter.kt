/*
 * Loads and shows the details of a signing notification and delegates the shared signing behaviour
 * to the base presenter. init stores the notification, hands its core and the view to base, then
 * picks a view method by notification subtype. Subtypes without their own branch go through
 * fetchTransactionDetails: the OTP and current token are zipped into a request, sent through the
 * interactor on the IO scheduler, and the result is rendered on the callback scheduler. init must
 * run before any fetch result arrives, since rendering reads the stored notification. cancel ends
 * base work first and then disposes the shared CompositeDisposable.
 */
package com.taltevio.erste.ui.token.signing.details

import com.taltevio.erste.data.interactors.token.signing.FetchTransactionNotificationDetailsInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.SignNotificationType
import com.taltevio.erste.data.models.token.signing.TransactionNotificationDetailsRequest
import com.taltevio.erste.data.models.token.signing.TransactionNotificationDetailsResource
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenter
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenterImpl
import com.taltevio.smartbanking.mtoken.TokenInfo
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Members of BaseSignTransactionPresenter not overridden here are forwarded to base through Kotlin
 * class delegation.
 */
class TransactionNotificationDetailsPresenter @Inject constructor(
        private val view: TransactionNotificationDetailsMvp.View,
        private val errorListener: BaseMvp.ErrorListener,
        private val tokenManager: TokenManager,
        private val compositeDisposable: CompositeDisposable,
        @IO private val ioScheduler: Scheduler,
        @Callback private val callbackScheduler: Scheduler,
        private val fetchTransactionNotificationDetailsInteractor: FetchTransactionNotificationDetailsInteractor,
        private val base: BaseSignTransactionPresenterImpl
) : TransactionNotificationDetailsMvp.Presenter, BaseSignTransactionPresenter by base {

    /**
     * Set only in init; reading it earlier throws UninitializedPropertyAccessException, so
     * showDetails depends on init having run.
     */
    private lateinit var notification: SignNotification

    private fun fetchTransactionDetails(notification: SignNotification) {
        view.showContentProgress()
        // zip waits for both the OTP and the token; if either fails, the request is never built,
        // flatMap is skipped and the error reaches the observer instead of onSuccess.
        return Single.zip(
                tokenManager.generateOtp(),
                tokenManager.getCurrentToken(),
                { otp: String, token: TokenInfo ->
                    TransactionNotificationDetailsRequest(
                            tokenSerialNumber = token.tokenId,
                            oneTimePassword = otp,
                            transactionId = notification.core.transactionId
                    )
                }
        )
                .flatMap { request: TransactionNotificationDetailsRequest -> fetchTransactionNotificationDetailsInteractor.execute(request) }
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(object : ErrorHandlingSingleObserver<TransactionNotificationDetailsResource>(errorListener, compositeDisposable) {
                    // Details are rendered before the progress indicator is hidden, so the view
                    // never shows an empty content area without progress.
                    override fun onSuccess(resource: TransactionNotificationDetailsResource) {
                        showDetails(resource)
                        view.hideContentProgress()
                    }
                })
    }

    private fun showDetails(resource: TransactionNotificationDetailsResource) {
        val item = resource.toUiModel()
        // The layout is chosen from the stored notification subtype, not from the fetched
        // resource; a StandingOrder notification gets the standing-order view, every other fetched
        // subtype the generic one.
        if (notification is SignNotification.StandingOrder) {
            view.showStandingOrderDetails(item)
        } else {
            view.showDetails(item)
        }
    }

    /**
     * base.cancel() runs before compositeDisposable.dispose().
     */
    override fun cancel(): Unit = base.cancel().also { compositeDisposable.dispose() }

    override fun init(notification: SignNotification) {
        // Assigned before the branch below, because the asynchronous fetch result reads this field
        // in showDetails.
        this.notification = notification
        base.init(notification.core, view)
        when (notification) {
            is SignNotification.CardPayment -> view.showCardPayment(notification)
            is SignNotification.GooglePay -> view.showGooglePayPayment(notification)
            is SignNotification.WhitelistEntry -> view.showWhitelistEntryDetails(notification)
            is SignNotification.GsmPurchase -> view.showGsmPurchaseDetails(notification)
            is SignNotification.TransactionDetails -> {
                // This subtype already carries its details, so no network request is made, and
                // signing actions are hidden because only details are shown.
                view.showDetails(notification.details)
                view.hideSigningActions()
            }
            else -> fetchTransactionDetails(notification)
        }
        if (notification.core.tppName.isNotNullOrEmpty()) {
            // The !! relies on the check above having excluded null.
            view.showTppNameHeader(notification.core.tppName!!)
        }
        // Keyed on core.type rather than on the subtype branch above, so the 3DS warning appears
        // for CARD_PAYMENT and GOOGLE_PAY types whichever view method was used.
        when (notification.core.type) {
            SignNotificationType.CARD_PAYMENT,
            SignNotificationType.GOOGLE_PAY -> view.show3DSWarningMessage()
            else -> {}
        }
    }
}

/*
 * Signs or rejects a pushed transaction notification and reports the outcome to a view. Each
 * action first fetches the notification's current status from the server with an OTP-based
 * request. Only a SENT, unexpired notification goes on to confirm or reject. Otherwise that status
 * becomes the result. If the action itself fails, the status is fetched again, so the result
 * reflects the server state. init must run before any action, and cancel disposes all running
 * work.
 */
package com.taltevio.erste.ui.token.signing

import com.taltevio.erste.data.interactors.token.signing.CheckSigningNotificationStatusInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.signing.NotificationSigningResult
import com.taltevio.erste.data.models.token.signing.PreSigningResult
import com.taltevio.erste.data.models.token.signing.SigningNotificationStatus
import com.taltevio.erste.data.models.token.signing.SigningNotificationStatusRequest
import com.taltevio.erste.data.models.token.signing.SigningNotificationStatusResponse
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class BaseSignTransactionPresenterImpl @Inject constructor(
    private val tokenManager: TokenManager,
    private val checkSigningNotificationStatusInteractor: CheckSigningNotificationStatusInteractor,
    private val compositeDisposable: CompositeDisposable,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseSignTransactionPresenter {

    /**
     * Both fields are lateinit and are set only by init, so reading either one before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: BaseSignTransactionView
    private lateinit var notificationCore: SignNotification.Core

    /**
     * Disposing the shared CompositeDisposable cancels every pending execute chain. A disposed
     * CompositeDisposable also disposes anything added later, so actions started after cancel
     * deliver no result.
     */
    override fun cancel() {
        compositeDisposable.dispose()
    }

    fun init(
        notificationCore: SignNotification.Core,
        view: BaseSignTransactionView,
    ) {
        this.notificationCore = notificationCore
        this.view = view
    }

    override fun reject() {
        // Without init, this step only writes a debug log, and execute below still reads
        // notificationCore and view.
        if (this::view.isInitialized) { // todo consider throwing exception if it doesn't exists
            view.showLoader()
        } else {
            Timber.d("View is not yet initialized")
        }

        execute(rejectObservable())
    }

    override fun rejectAndShowError(message: String?) {
        view.showLoader()
        // Rejects the same way as reject, but reports Failed carrying the given message instead of
        // Rejected.
        execute(
            tokenManager.rejectTransaction(notificationCore.transactionId)
                .toSingle { NotificationSigningResult.Failed(notificationCore, message) }
        )
    }

    override fun sign() {
        if (this::view.isInitialized) { // todo consider throwing exception if it doesn't exists
            view.showLoader()
        } else {
            Timber.d("View is not yet initialized")
        }

        execute(signObservable())
    }

    /**
     * Example: if the pre-check says REJECTED, the action is never subscribed and the view gets
     * Rejected. If it says PENDING, the action runs. If the confirm then errors and the re-check
     * finds SIGNED, the view still shows Signed.
     */
    private fun execute(
        observable: Single<NotificationSigningResult>
    ) {
        preSigningCheckObservable()
                .flatMap { preSigningResult ->
                    if (preSigningResult == PreSigningResult.PENDING) {
                        // The action Single is subscribed only here, so confirm or reject calls
                        // reach the server only for pending notifications.
                        observable
                    } else {
                        Single.just(preSigningResult.toSigningResult(notificationCore))
                    }
                }
                .onErrorCheckRemotely()
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(
                    { signingResult ->
                        view.hideLoader()
                        view.showResult(signingResult)
                    },
                    {
                        // Both the pre-check and the re-check already turn their errors into
                        // results, so this is a fallback that reports Failed with no message.
                        view.hideLoader()
                        view.showResult(NotificationSigningResult.Failed(notificationCore))
                    }
                ).addTo(compositeDisposable)
    }

    /**
     * Any error, including a failure to get the OTP or token, maps to ERROR, so execute always
     * reaches its flatMap.
     */
    fun preSigningCheckObservable(): Single<PreSigningResult> {
            return remoteCheckObservable()
                .map { it.toPreSigningResult() }
                .onErrorReturn { PreSigningResult.ERROR }
    }

    /**
     * Maps the server status to a final result. A failed lookup becomes Failed with no
     * description.
     */
    fun notificationStatusSingle(): Single<NotificationSigningResult> {
        return remoteCheckObservable()
            .map { it.toSigningResult() }
            .onErrorReturn { NotificationSigningResult.Failed(notificationCore) }
    }

    private fun Single<NotificationSigningResult>.onErrorCheckRemotely(): Single<NotificationSigningResult> {
        // Any error from the chain so far is replaced by a fresh status lookup rather than
        // surfacing the local exception.
        return onErrorResumeNext { _: Throwable -> notificationStatusSingle() }
    }

    private fun rejectObservable(): Single<NotificationSigningResult> {
        return tokenManager
            .rejectTransaction(notificationCore.transactionId)
            .toSingle { NotificationSigningResult.Rejected(notificationCore) }
    }

    private fun remoteCheckObservable(): Single<SigningNotificationStatusResponse> {
        // zip waits for both the OTP and the current token, and an error in either one fails the
        // whole check.
        return Single.zip(
            tokenManager.generateOtp(),
            tokenManager.currentToken,
            { otp, token ->
                SigningNotificationStatusRequest(
                    token.tokenId,
                    otp,
                    notificationCore.transactionId
                )
            }
        ).flatMap { checkSigningNotificationStatusInteractor.execute(it) }
    }

    private fun signObservable(): Single<NotificationSigningResult> {
        // confirmTransaction completes without a value, and toSingle emits Signed only once it
        // completes.
        return tokenManager
            .confirmTransaction(
                notificationCore.transactionId,
                notificationCore.macValues
            )
            .toSingle { NotificationSigningResult.Signed(notificationCore) }
    }

    private fun SigningNotificationStatusResponse.toPreSigningResult(): PreSigningResult {
        // Expiry wins over status: an expired notification with status SENT gives EXPIRED, not
        // PENDING. Any status not listed gives ERROR.
        return when {
            notificationExpired -> PreSigningResult.EXPIRED
            status == SigningNotificationStatus.SENT -> PreSigningResult.PENDING
            status == SigningNotificationStatus.SIGNED -> PreSigningResult.SIGNED
            status == SigningNotificationStatus.REJECTED -> PreSigningResult.REJECTED
            else -> PreSigningResult.ERROR
        }
    }

    private fun SigningNotificationStatusResponse.toSigningResult(): NotificationSigningResult {
        // Unlike the pre-check, SENT here falls through to Failed, which carries the response's
        // description.
        return when {
            notificationExpired -> NotificationSigningResult.Expired(notificationCore)
            status == SigningNotificationStatus.SIGNED -> NotificationSigningResult.Signed(notificationCore)
            status == SigningNotificationStatus.REJECTED -> NotificationSigningResult.Rejected(notificationCore)
            else -> NotificationSigningResult.Failed(notificationCore, description)
        }
    }
}

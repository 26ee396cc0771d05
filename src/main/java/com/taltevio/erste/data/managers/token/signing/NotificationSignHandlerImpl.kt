/*
 * Signs or rejects a pushed signing notification through the token manager, guarded by a remote
 * status check. Both public paths funnel into execute, which first sends a status request built
 * from a freshly generated OTP and the current token id. Only a pending status lets the confirm or
 * reject call run; any other status maps straight to a final result. If that call fails, the
 * status is queried once more and mapped to the result instead. Work is subscribed on the IO
 * scheduler and results are observed on the callback scheduler, then handed to a subscribe
 * extension that takes the view model.
 */
package com.taltevio.erste.data.managers.token.signing

import com.taltevio.erste.data.interactors.token.signing.CheckSigningNotificationStatusInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.signing.NotificationSigningResult
import com.taltevio.erste.data.models.token.signing.PreSigningResult
import com.taltevio.erste.data.models.token.signing.SigningNotificationStatus
import com.taltevio.erste.data.models.token.signing.SigningNotificationStatusRequest
import com.taltevio.erste.data.models.token.signing.SigningNotificationStatusResponse
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.mtoken.TokenInfo
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

/**
 * Two qualified schedulers are injected: the IO one runs the remote checks and token calls, the
 * callback one delivers the results.
 */
class NotificationSignHandlerImpl @Inject constructor(
    @IO private val ioScheduler: Scheduler,
    @Callback
    private val callbackScheduler: Scheduler,
    private val checkSigningNotificationStatusInteractor: CheckSigningNotificationStatusInteractor,
    private val tokenManager: TokenManager
) : NotificationSignHandler {

    /**
     * Delegates to the four-argument overload, passing null for onError.
     */
    override fun sign(notification: SignNotification.Core, viewModel: BaseViewModel<*, *>, onSuccess: (NotificationSigningResult) -> Unit) {
        sign(
            notification,
            viewModel,
            onSuccess,
            null
        )
    }

    override fun sign(
        notification: SignNotification.Core,
        viewModel: BaseViewModel<*, *>,
        onSuccess: (NotificationSigningResult) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        execute(
            signObservable(notification),
            notification,
            viewModel,
            onSuccess,
            onError
        )
    }

    /**
     * Mirrors the short sign overload: forwards to the full reject with onError set to null.
     */
    override fun reject(notification: SignNotification.Core, viewModel: BaseViewModel<*, *>, onSuccess: (NotificationSigningResult) -> Unit) {
        reject(
            notification,
            viewModel,
            onSuccess,
            null
        )
    }

    override fun reject(
        notification: SignNotification.Core,
        viewModel: BaseViewModel<*, *>,
        onSuccess: (NotificationSigningResult) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        execute(
            rejectObservable(notification),
            notification,
            viewModel,
            onSuccess,
            onError
        )
    }

    // Runs the operation only while the notification is still pending; on failure the remote status decides the result
    private fun execute(
        op: Single<NotificationSigningResult>,
        notification: SignNotification.Core,
        viewModel: BaseViewModel<*, *>,
        onSuccess: (NotificationSigningResult) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        // Pre-check errors are already turned into ERROR, so the fallback below mainly catches
        // failures of op itself.
        preSigningCheckObservable(notification)
            .flatMap { preSigningResult ->
                if (preSigningResult == PreSigningResult.PENDING) {
                    // Example: a response with status SENT and not expired gives PENDING, so the
                    // confirm or reject call runs now.
                    op
                } else {
                    // Any other pre-check outcome (expired, already signed or rejected, or ERROR)
                    // skips the token call entirely.
                    Single.just(preSigningResult.toSigningResult(notification))
                }
            }
            .onErrorResumeNext { _: Throwable -> notificationStatusSingle(notification) }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                viewModel,
                onSuccess,
                onError
            )
    }

    /**
     * Never fails: a failed OTP, token or status request becomes PreSigningResult.ERROR.
     */
    private fun preSigningCheckObservable(notification: SignNotification.Core): Single<PreSigningResult> = remoteCheckObservable(notification)
        .map { it.toPreSigningResult() }
        .onErrorReturn { PreSigningResult.ERROR }

    /**
     * Second remote query, used after a failed sign or reject; it cannot error either, ending in
     * Failed when the query fails. Example: the confirm call fails but the server now reports
     * SIGNED, so the caller still receives Signed.
     */
    private fun notificationStatusSingle(notification: SignNotification.Core): Single<NotificationSigningResult> = remoteCheckObservable(notification)
            .map { it.toSigningResult(notification) }
            .onErrorReturn { NotificationSigningResult.Failed(notification) }

    /**
     * Sends the MAC values together with the transaction id; completion maps to Signed, while an
     * error flows to the fallback status check in execute.
     */
    private fun signObservable(notification: SignNotification.Core): Single<NotificationSigningResult> =
        tokenManager.confirmTransaction(notification.transactionId, notification.macValues)
            .toSingle { NotificationSigningResult.Signed(notification) }

/**
 * Rejection sends only the transaction id, without the MAC values that signing uses.
 */
private fun rejectObservable(notificationCore: SignNotification.Core)
        : Single<NotificationSigningResult> {
    return tokenManager.rejectTransaction(notificationCore.transactionId)
        .toSingle {
            NotificationSigningResult.Rejected(notificationCore)
        }
}

    private fun remoteCheckObservable(notification: SignNotification.Core): Single<SigningNotificationStatusResponse> {

        // generateOtp is invoked on every status check, so the fallback check in execute requests
        // its own OTP rather than reusing the first.
        val otpSource = tokenManager.generateOtp()
            val tokenSource = tokenManager.getCurrentToken()

        // zip emits only once both the OTP and the token arrive; if either fails, the request
        // fails and the callers' error mappings take over.
        val requestObservable =
            Single.zip<String, TokenInfo, SigningNotificationStatusRequest>(
                otpSource, tokenSource,
                { otp, token ->
                    SigningNotificationStatusRequest(
                        token.getTokenId(),
                        otp,
                        notification.transactionId
                    )
                }
            )
        // The status interactor runs only after the request has been built.
        return requestObservable.flatMap { request -> checkSigningNotificationStatusInteractor.execute(request) }
    }

    /**
     * Expiry is tested before status, so an expired notification still marked SENT yields EXPIRED
     * and the operation does not run.
     */
    private fun SigningNotificationStatusResponse.toPreSigningResult() =
        when {
            notificationExpired -> PreSigningResult.EXPIRED
            status == SigningNotificationStatus.SENT -> PreSigningResult.PENDING
            status == SigningNotificationStatus.SIGNED -> PreSigningResult.SIGNED
            status == SigningNotificationStatus.REJECTED -> PreSigningResult.REJECTED
            else -> PreSigningResult.ERROR
        }

    /**
     * Unlike the pre-check, SENT has no branch here: it falls to else and becomes Failed with the
     * server's description, as does any unknown status.
     */
    private fun SigningNotificationStatusResponse.toSigningResult(notification: SignNotification.Core): NotificationSigningResult =
        when {
            notificationExpired -> NotificationSigningResult.Expired(notification)
            status == SigningNotificationStatus.SIGNED -> NotificationSigningResult.Signed(notification)
            status == SigningNotificationStatus.REJECTED -> NotificationSigningResult.Rejected(notification)
            else -> NotificationSigningResult.Failed(notification, description)
        }
}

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
import ja.u_2
import ja.v_2
import ma.a_2
import timber.log.Timber

class BaseSignTransactionPresenterImpl(
    private val tokenManager: TokenManager,
    private val checkSigningNotificationStatusInteractor: CheckSigningNotificationStatusInteractor,
    private val compositeDisposable: a_2,
    @IO private val ioScheduler: u_2,
    @Callback private val callbackScheduler: u_2
) : BaseSignTransactionPresenter {

    private lateinit var view: BaseSignTransactionView
    private lateinit var notificationCore: SignNotification.Core

    override fun cancel() {
        compositeDisposable.d()
    }

    /**
     * Must run before sign, reject or any check, since they all read notificationCore.
     */
    fun init(
        notificationCore: SignNotification.Core,
        view: BaseSignTransactionView,
    ) {
        this.notificationCore = notificationCore
        this.view = view
    }

    override fun reject() {
        if (this::view.isInitialized) { // todo consider throwing exception if it doesn't exists
            view.showLoader()
        } else {
            Timber.d("View is not yet initialized")
        }

        // The request is still sent when no view is attached; only the loader is skipped.
        execute(rejectObservable())
    }

    /**
     * Same request as reject, but the result shown is Failed with message rather than Rejected.
     */
    override fun rejectAndShowError(message: String) {
        view.showLoader()
        execute(
            tokenManager.rejectTransaction(notificationCore.transactionId)
                .z { NotificationSigningResult.Failed(notificationCore, message) }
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

    private fun execute(
        observable: v_2<NotificationSigningResult>
    ) {
        ib.a_2.a(
            preSigningCheckObservable()
                .m { preSigningResult ->
                    if (preSigningResult == PreSigningResult.PENDING) {
                        observable
                    } else {
                        v_2.t(preSigningResult.toSigningResult(notificationCore))
                    }
                }
                .onErrorCheckRemotely()
                .C(ioScheduler)
                .v(callbackScheduler)
                .A(
                    { signingResult ->
                        view.hideLoader()
                        view.showResult(signingResult)
                    },
                    {
                        view.hideLoader()
                        // Any error left after the remote recheck is shown as a plain Failed
                        // result.
                        view.showResult(NotificationSigningResult.Failed(notificationCore))
                    }
                ),
            compositeDisposable
        )
    }

    /**
     * A failed status check gives ERROR, which is not PENDING, so execute then never sends the
     * request.
     */
    fun preSigningCheckObservable(): v_2<PreSigningResult> {
            return remoteCheckObservable()
                .u { it.toPreSigningResult() }
                .x { PreSigningResult.ERROR }
    }

    fun notificationStatusSingle(): v_2<NotificationSigningResult> {
        return remoteCheckObservable()
            .u { it.toSigningResult() }
            .x { NotificationSigningResult.Failed(notificationCore) }
    }

    /**
     * If the sign or reject request fails, the outcome is taken from the server's notification
     * status instead.
     */
    private fun v_2<NotificationSigningResult>.onErrorCheckRemotely(): v_2<NotificationSigningResult> {
        return w { notificationStatusSingle() }
    }

    private fun rejectObservable(): v_2<NotificationSigningResult> {
        return tokenManager
            .rejectTransaction(notificationCore.transactionId)
            .z { NotificationSigningResult.Rejected(notificationCore) }
    }

    /**
     * Each status check builds its request from a freshly generated OTP, the current token's id
     * and the transaction id.
     */
    private fun remoteCheckObservable(): v_2<SigningNotificationStatusResponse> {
        return v_2.I(
            tokenManager.generateOtp(),
            tokenManager.currentToken,
            { otp, token ->
                SigningNotificationStatusRequest(
                    token.tokenId,
                    otp,
                    notificationCore.transactionId
                )
            }
        ).m { checkSigningNotificationStatusInteractor.execute(it) }
    }

    private fun signObservable(): v_2<NotificationSigningResult> {
        return tokenManager
            .confirmTransaction(
                notificationCore.transactionId,
                notificationCore.macValues
            )
            .z { NotificationSigningResult.Signed(notificationCore) }
    }

    private fun SigningNotificationStatusResponse.toPreSigningResult(): PreSigningResult {
        // Expiry is checked first, so an expired notification is EXPIRED even when its status is
        // still SENT.
        return when {
            notificationExpired -> PreSigningResult.EXPIRED
            status == SigningNotificationStatus.SENT -> PreSigningResult.PENDING
            status == SigningNotificationStatus.SIGNED -> PreSigningResult.SIGNED
            status == SigningNotificationStatus.REJECTED -> PreSigningResult.REJECTED
            else -> PreSigningResult.ERROR
        }
    }

    /**
     * SENT or any unlisted status becomes Failed with the response description, because by this
     * point the request should have settled it.
     */
    private fun SigningNotificationStatusResponse.toSigningResult(): NotificationSigningResult {
        return when {
            notificationExpired -> NotificationSigningResult.Expired(notificationCore)
            status == SigningNotificationStatus.SIGNED -> NotificationSigningResult.Signed(notificationCore)
            status == SigningNotificationStatus.REJECTED -> NotificationSigningResult.Rejected(notificationCore)
            else -> NotificationSigningResult.Failed(notificationCore, description)
        }
    }
}

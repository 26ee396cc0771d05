/*
 * Checks the shared signing presenter against a proxy token manager and a status interactor fed
 * from the statuses queue. Each status check takes the next queued answer, so a test queues
 * exactly the answers it expects to be used. confirmed and results show whether the transaction
 * was confirmed and what result the view was given.
 */
package com.taltevio.erste.ui.token.signing

import com.taltevio.erste.data.interactors.token.signing.CheckSigningNotificationStatusInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.SignNotificationType
import com.taltevio.erste.data.models.token.signing.NotificationSigningResult
import com.taltevio.erste.data.models.token.signing.SigningNotificationStatus
import com.taltevio.erste.data.models.token.signing.SigningNotificationStatusRequest
import com.taltevio.erste.data.models.token.signing.SigningNotificationStatusResponse
import com.taltevio.smartbanking.mtoken.TokenInfo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class BaseSignTransactionPresenterImplTest {

    private val core = SignNotification.Core(
        "SN1", "T1", arrayOf("m"), SignNotificationType.UNKNOWN, null, "", null, null, null, null, null, null, jwtType = ""
    )
    private var confirmed = false
    private val results = mutableListOf<NotificationSigningResult>()
    private val statuses = mutableListOf<SigningNotificationStatusResponse>()

    /**
     * confirmed flips only when the presenter subscribes to confirmTransaction, since fromAction
     * runs on subscription; every reject call fails, which the second test relies on.
     */
    private val tokenManager = Proxy.newProxyInstance(
        TokenManager::class.java.classLoader, arrayOf(TokenManager::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "generateOtp" -> Single.just("111")
            "getCurrentToken" -> Single.just(TokenInfo("key", "name", "token-1"))
            "confirmTransaction" -> Completable.fromAction { confirmed = true }
            "rejectTransaction" -> Completable.error(IllegalStateException("reject failed"))
            else -> null
        }
    } as TokenManager

    private val view = Proxy.newProxyInstance(
        BaseSignTransactionView::class.java.classLoader, arrayOf(BaseSignTransactionView::class.java)
    ) { _, method, args ->
        if (method.name == "showResult") results += args[0] as NotificationSigningResult
        null
    } as BaseSignTransactionView

    /**
     * init ties the presenter to the notification core and the recording view before any test
     * runs.
     */
    private val presenter = BaseSignTransactionPresenterImpl(
        tokenManager,
        object : CheckSigningNotificationStatusInteractor {
            // removeAt runs when execute is called, so a check beyond the queued answers throws
            // there, before any Single exists.
            override fun execute(type: SigningNotificationStatusRequest): Single<SigningNotificationStatusResponse> =
                Single.just(statuses.removeAt(0))
        },
        CompositeDisposable(),
        Schedulers.trampoline(),
        Schedulers.trampoline(),
    ).apply { init(core, view) }

    @Test
    fun expiredNotificationIsNotSigned() {
        // A SENT status with the flag true yields an Expired result and no confirmation.
        statuses += SigningNotificationStatusResponse(SigningNotificationStatus.SENT, true, null)

        presenter.sign()

        assertTrue(!confirmed)
        assertTrue(results.single() is NotificationSigningResult.Expired)
    }

    @Test
    fun failedRejectTakesItsOutcomeFromTheServerStatus() {
        statuses += SigningNotificationStatusResponse(SigningNotificationStatus.SENT, false, null)
        statuses += SigningNotificationStatusResponse(SigningNotificationStatus.REJECTED, false, null)

        presenter.reject()

        // Both queued answers are used: the first check sees SENT, the second REJECTED, and the
        // view gets Rejected even though rejectTransaction failed.
        assertEquals(listOf<SigningNotificationStatusResponse>(), statuses)
        assertTrue(results.single() is NotificationSigningResult.Rejected)
    }
}

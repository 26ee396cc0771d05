/*
 * Sets up TokenLoginPresenter with Proxy fakes that log method names into one list, and feeds one
 * fake's answers from a queue the test fills. Two PIN entries replay two HTTP failures in turn,
 * and the log shows how the presenter ends each attempt. The recovery and fingerprint helpers are
 * real classes built over the same fakes.
 */
package com.taltevio.erste.ui.token.login

import androidx.viewbinding.ViewBinding
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler
import com.taltevio.erste.data.managers.token.recovery.TokenRecoveryHandler
import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.SignNotificationType
import com.taltevio.erste.data.models.token.TokenLoginRequest
import com.taltevio.erste.data.notifications.PushNotificationsTokenStatus
import com.taltevio.erste.ui.deeplink.DeepLink
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.smartbanking.mtoken.TokenInfo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Proxy

/** mToken-only login (TokenLoginActivity's presenter) with fakes of the interfaces it is handed. */
@RunWith(RobolectricTestRunner::class)
class TokenLoginPresenterTest {

    private val calls = mutableListOf<String>()
    private val requests = mutableListOf<TokenLoginRequest>()
    /**
     * One fake pops the head of this queue on each of its method calls, so entries are used in
     * order, one per call, and a call on an empty queue throws.
     */
    private val answers = mutableListOf<Single<MessageResponse>>()
    private val token = TokenInfo("key", "name", "9999991234")
    private val deepLinkManager = DeepLinkManager()

    /** Records each call's name; answers by [answer], Completables complete, booleans are false. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            calls += m.name
            // Login requests passed to any fake's execute are also kept.
            if (m.name == "execute" && a[0] is TokenLoginRequest) requests += a[0] as TokenLoginRequest
            // A null from answer falls back to the defaults; a proxy cannot return null for a
            // primitive boolean, hence false.
            answer(m.name) ?: when (m.returnType) {
                Completable::class.java -> Completable.complete()
                java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as T

    /**
     * Builds a failed Single the way Retrofit reports an HTTP error; for example, conflict(1, 410)
     * gives status 410 with body errorCode 410, messageCode 1 and message "m1".
     */
    private fun conflict(code: Int, status: Int = 409) = Single.error<MessageResponse>(HttpException(Response.error<Any>(
        status, """{"errorCode":$status,"messageCode":$code,"message":"m$code"}""".toResponseBody()
    )))

    /**
     * Lazy, so the test can queue answers before the constructor and init run.
     */
    private val presenter: TokenLoginPresenter by lazy {
        val preferences = fake<com.taltevio.erste.data.storage.Preferences> {
            // Push state reads as registered, with the instance deleted.
            if (it == "getPushTokenStatus") PushNotificationsTokenStatus.REGISTERED else if (it == "isPushInstanceDeleted") true else null
        }
        val tokenManager = fake<com.taltevio.erste.data.managers.token.TokenManager> {
            when (it) { "getCurrentToken" -> Single.just(token); "generateOtp" -> Single.just("654321"); else -> null }
        }
        val push = fake<com.taltevio.erste.data.notifications.PushNotificationsManager> { if (it == "getToken") Single.just("push") else null }
        val fingerprint = fake<com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager>()
        val rootChecker = fake<com.taltevio.erste.data.managers.root.RootChecker>()
        // Reading binding throws, so any use of it on the tested paths would fail the test.
        val activity = object : BaseActivity() { override val binding: ViewBinding get() = throw UnsupportedOperationException() }
        val trampoline = Schedulers.trampoline()
        TokenLoginPresenter(
            fake(), fake(), preferences, tokenManager,
            TokenRecoveryHandler(preferences, tokenManager, push, fake { Single.just(MessageResponse.empty()) }),
            push, fake(), deepLinkManager, trampoline, trampoline, trampoline, CompositeDisposable(),
            fake { answers.removeAt(0) }, fake { Completable.complete() }, FingerprintAuthenticationManager(activity, fingerprint, rootChecker),
            FingerprintSettingsHandler(fingerprint, rootChecker, fake(), trampoline)
        ).apply { init(token) }
    }

    @Test
    fun blockedWithoutRecoveryLogsOutAndAGoneTokenIsDeletedFirst() {
        // The first attempt gets a 409 with message code 18013, the second a 410.
        answers += listOf(conflict(18013), conflict(1, 410))

        presenter.onPinEntered("2580")
        assertEquals("showMessageAndLogout", calls.last())

        calls.clear()
        presenter.onPinEntered("2580")
        // On the 410 the token is deleted before the loader hides and the logout message shows.
        assertEquals(listOf("deleteToken", "hideLoader", "showMessageAndLogout"), calls.takeLast(3))
    }
}

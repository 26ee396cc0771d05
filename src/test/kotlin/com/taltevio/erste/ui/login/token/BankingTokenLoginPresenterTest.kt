/*
 * Exercises BankingTokenLoginPresenter's PIN login for the archived, blocked and recovery replies
 * of the credentials call. Collaborators are reflective proxies that log each call into calls and
 * args and may return an answer chosen by method name. A real TokenRecoveryHandler,
 * FingerprintAuthenticationManager and FingerprintSettingsHandler are built over those proxies.
 * credentialsAnswer chooses which listener callback sendCredentials fires, and tokenAnswers
 * supplies the token manager's Rx results, so a test changes them before calling presenter().
 * Trampoline schedulers keep each onPinEntered call synchronous, so assertions can read calls as
 * soon as it returns.
 */
package com.taltevio.erste.ui.login.token

import androidx.viewbinding.ViewBinding
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler
import com.taltevio.erste.data.managers.token.exceptions.TokenPinValidationException
import com.taltevio.erste.data.managers.token.recovery.TokenRecoveryHandler
import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.data.models.token.TokenRecoveryRequest
import com.taltevio.erste.data.notifications.PushNotificationsTokenStatus
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager
import com.taltevio.erste.ui.login.CredentialsResponseListener
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.smartbanking.enums.Bool
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mtoken.TokenInfo
import com.taltevio.smartbanking.mvp.listeners.LoginResponseListener
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.model.response.EnterCredentialsResponse
import com.taltevio.smartbanking.retrofit.model.response.WebServiceInfoResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** The mToken login (LOGIN-API) through BankingTokenLoginPresenter, with fakes of the interfaces it is handed. */
@RunWith(RobolectricTestRunner::class)
class BankingTokenLoginPresenterTest {

    private val calls = mutableListOf<String>()
    private val args = mutableMapOf<String, List<Any?>>()
    /**
     * The tests compare tokenKey with the arguments of deleteToken and recoverToken.
     */
    private val token = TokenInfo("key", "name", "9999991234")
    /**
     * Each test replaces this to choose which CredentialsResponseListener callback sendCredentials
     * fires. The default succeeds with selectedUser "0".
     */
    private var credentialsAnswer: (CredentialsResponseListener) -> Unit =
        { it.success(EnterCredentialsResponse().apply { selectedUser = "0" }) }
    /**
     * The token manager proxy looks results up here by method name. recoverToken fails with a PIN
     * validation error, which drives the recovery-failure path. Names not listed fall through to
     * the defaults.
     */
    private val tokenAnswers = mutableMapOf<String, Any>(
        "getCurrentToken" to Single.just(token), "generateOtp" to Single.just("654321"),
        "recoverToken" to Completable.error(TokenPinValidationException()),
    )

    /** Records each call and its arguments; answers by name, Completables complete, booleans are false. */
    private inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            calls += m.name
            args[m.name] = a?.toList() ?: emptyList()
            // A non-null answer wins. Otherwise Completable methods complete, primitive booleans
            // get false because null cannot be unboxed, and everything else gets null.
            answer(m.name, args[m.name]!!) ?: when (m.returnType) {
                Completable::class.java -> Completable.complete()
                java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as T

    @Suppress("UNCHECKED_CAST")
    private fun presenter(): BankingTokenLoginPresenter {
        val working = WebServiceInfoResponse().also {
            WebServiceInfoResponse::class.java.getDeclaredField("isWorking").apply { isAccessible = true }.setInt(it, 1)
        }
        // Preferences report the push token as REGISTERED and isPushInstanceDeleted as true; every
        // other read falls through to the defaults.
        val preferences = fake<com.taltevio.erste.data.storage.Preferences> { name, _ ->
            if (name == "getPushTokenStatus") PushNotificationsTokenStatus.REGISTERED else if (name == "isPushInstanceDeleted") true else null
        }
        val tokenManager = fake<com.taltevio.erste.data.managers.token.TokenManager> { name, _ -> tokenAnswers[name] }
        val push = fake<com.taltevio.erste.data.notifications.PushNotificationsManager> { name, _ ->
            if (name == "getToken") Single.just("push") else null
        }
        val fingerprint = fake<com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager>()
        val rootChecker = fake<com.taltevio.erste.data.managers.root.RootChecker>()
        // Reading binding throws, so any use of it during these flows fails the test.
        val activity = object : BaseActivity() { override val binding: ViewBinding get() = throw UnsupportedOperationException() }
        val loginInteractor = fake<com.taltevio.smartbanking.mvp.interactors.LoginInteractor> { name, a ->
            when (name) {
                "getWebserviceInfo" -> (a[0] as ResponseListener<WebServiceInfoResponse>).success(working)
                "sendCredentials" -> credentialsAnswer(a[0] as CredentialsResponseListener)
                "getClientInfo" -> (a[0] as LoginResponseListener<Client>).success(Client())
                "startSession" -> (a[0] as LoginResponseListener<Void>).success()
            }
            // The handler always returns null, so every interactor call falls back to the default
            // return values.
            null
        }
        val trampoline = Schedulers.trampoline()
        // The recovery handler's last proxy answers every call with an empty MessageResponse, and
        // the final proxy answers every call with a completed Completable. init(token, false) runs
        // on each presenter before it is returned.
        return BankingTokenLoginPresenter(
            fake(), TokenRecoveryHandler(preferences, tokenManager, push, fake { _, _ -> Single.just(MessageResponse.empty()) }),
            FingerprintAuthenticationManager(activity, fingerprint, rootChecker), fingerprint,
            fake(), fake(),
            trampoline, trampoline, trampoline, fake(), preferences, tokenManager,
            SessionHandler.getInstance(RuntimeEnvironment.getApplication()), push,
            FingerprintSettingsHandler(fingerprint, rootChecker, fake(), trampoline), rootChecker, loginInteractor,
            fake(), CompositeDisposable(), fake { _, _ -> Completable.complete() }
        ).apply { init(token, false) }
    }

    @Test
    fun archivedAndBlockedTokensAreReported() {
        credentialsAnswer = { it.onTokenArchived("archived") }
        presenter().onPinEntered("2580")
        // clearSession and deleteToken are the two calls just before the last two, in either
        // order, so they are sorted before comparing.
        assertEquals(listOf("clearSession", "deleteToken"), calls.takeLast(4).take(2).sorted())
        assertEquals(listOf("hideLoader", "showMessageAndLogout"), calls.takeLast(2))
        assertEquals(listOf(token.tokenKey), args["deleteToken"])

        // Only calls is cleared; args still holds the first run's deleteToken entry. That is why
        // the check below counts calls instead of reading args.
        calls.clear()
        credentialsAnswer = { it.onTokenBlocked("blocked") }
        presenter().onPinEntered("2580")
        // This overwrites the first run's entry, since args keeps only the latest call per name.
        assertEquals(listOf("blocked"), args["showMessageAndLogout"])
        assertEquals(0, calls.count { it == "deleteToken" })
    }

    @Test
    fun recoveryCodeWithWrongPinReportsFailureDeletesTheTokenAndLogsOut() {
        // After the first PIN, the recovery reply's message reaches showRecoveryPinEntryStage, and
        // the second PIN is then used as the recovery PIN.
        credentialsAnswer = { it.onRecoverToken("enter recovery PIN") }
        val presenter = presenter()
        presenter.onPinEntered("2580")
        assertEquals(listOf("enter recovery PIN"), args["showRecoveryPinEntryStage"])

        // recoverToken fails with the TokenPinValidationException from tokenAnswers, which leads
        // to the deletion and logout checked below.
        presenter.onPinEntered("1111")
        assertEquals(listOf(token.tokenKey, "1111"), args["recoverToken"])
        // The execute request carries "1234" and Bool.NO; args holds only the latest execute call.
        assertEquals(TokenRecoveryRequest("1234", Bool.NO), args["execute"]!![0])
        assertEquals(listOf("deleteToken", "hideLoader", "showTokenArchivedMessageAndLogout"), calls.takeLast(3))
    }
}

/*
 * Drives BankingDisplayCardLoginPresenter's login and button-enabling logic, with every
 * collaborator built by fake, a reflective proxy that records each method name and its arguments.
 * The login interactor's proxy answers its three listener-taking calls synchronously with prepared
 * responses. All scheduler arguments are trampolines, so one login call runs the whole chain
 * before it returns. The presenter is lazy, which lets a test change selectedUser before the first
 * access builds the credentials response.
 */
package com.taltevio.erste.ui.login.dcard

import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler
import com.taltevio.erste.ui.login.CredentialsResponseListener
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.mvp.listeners.LoginResponseListener
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.model.ClientAccount
import com.taltevio.smartbanking.retrofit.model.response.EnterCredentialsResponse
import com.taltevio.smartbanking.retrofit.model.response.WebServiceInfoResponse
import hr.taltevio.data.errors.Error
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** The display-card login (LOGIN-API) through BankingDisplayCardLoginPresenter, with fakes of the interfaces it is handed. */
@RunWith(RobolectricTestRunner::class)
class BankingDisplayCardLoginPresenterTest {

    /**
     * Every call on any proxy is appended here in order, and the list is shared by all proxies, so
     * tests can check the last steps of a flow.
     */
    private val calls = mutableListOf<String>()
    /**
     * Holds the latest argument list for each method name; a repeated call overwrites the earlier
     * entry.
     */
    private val args = mutableMapOf<String, List<Any?>>()
    /**
     * This is read only when the lazy presenter is first built, so a test must set it before
     * touching presenter.
     */
    private var selectedUser = "1"
    private val buttons = mutableListOf<Boolean>()
    /**
     * The success test expects this same list to come back in onClientAccountsReceived.
     */
    private val accounts = arrayListOf(ClientAccount(), ClientAccount())

    /** Records each call and its arguments; answers by [answer], Completables complete, booleans are false. */
    private inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Unit = { _, _ -> }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            calls += m.name
            // A call with no arguments gives a null array, which is stored as an empty list.
            args[m.name] = a?.toList() ?: emptyList()
            // answer runs before the return value is chosen, so listener callbacks fire inside the
            // intercepted call itself.
            answer(m.name, args[m.name]!!)
            when (m.returnType) {
                Completable::class.java -> Completable.complete()
                // A primitive boolean return needs a real value, because null cannot be unboxed.
                // Every other return type gets null.
                java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as T

    @Suppress("UNCHECKED_CAST")
    private val presenter by lazy {
        val info = WebServiceInfoResponse().also {
            // The field is written through reflection with setInt, which makes it accessible and
            // sets it to 1.
            WebServiceInfoResponse::class.java.getDeclaredField("isWorking").apply { isAccessible = true }.setInt(it, 1)
        }
        val credentials = EnterCredentialsResponse().also {
            it.selectedUser = selectedUser
            // needsPasswordChange is stored as the string "1", and the first test expects it to
            // arrive as true in onClientAccountsReceived.
            EnterCredentialsResponse::class.java.getDeclaredField("needsPasswordChange").apply { isAccessible = true }.set(it, "1")
        }
        // Each listed call is answered with success immediately, inside the call; any other call
        // is only recorded.
        val loginInteractor = fake<com.taltevio.smartbanking.mvp.interactors.LoginInteractor> { name, a ->
            when (name) {
                "getWebserviceInfo" -> (a[0] as ResponseListener<WebServiceInfoResponse>).success(info)
                "sendCredentials" -> (a[0] as CredentialsResponseListener).success(credentials)
                "getUserList" -> (a[0] as LoginResponseListener<List<ClientAccount>>).success(accounts)
            }
        }
        // trampoline runs work on the calling thread, so every Rx step finishes before login
        // returns.
        val trampoline = Schedulers.trampoline()
        // The first proxy collects each showLoginButtonEnabled argument into buttons.
        // SessionHandler is the real shared instance, so its clientNumber can be read back after
        // login.
        BankingDisplayCardLoginPresenter(
            fake { name, a -> if (name == "showLoginButtonEnabled") buttons += a[0] as Boolean }, fake(), fake(), fake(), SessionHandler.getInstance(RuntimeEnvironment.getApplication()), fake(),
            FingerprintSettingsHandler(fake(), fake(), fake(), trampoline), fake(), loginInteractor, fake(),
            trampoline, trampoline, trampoline, CompositeDisposable(), fake()
        )
    }

    @Test
    fun usernameAndCardOtpLogInToTheClientListWithThePasswordChangeFlag() {
        presenter.login(null, "user", "12345678", LoginMethod.DISPLAY_CARD)

        // drop(1) skips the listener argument, leaving username, OTP, login method and a trailing
        // null.
        assertEquals(listOf("user", "12345678", LoginMethod.DISPLAY_CARD, null), args["sendCredentials"]!!.drop(1))
        assertEquals(listOf(accounts, true), args["onClientAccountsReceived"])
        assertEquals(2, SessionHandler.getInstance(RuntimeEnvironment.getApplication()).clientNumber)
        // A null result means navigateToFingerprintActivation was never called, because args only
        // holds methods that were invoked.
        assertEquals(null, args["navigateToFingerprintActivation"])
    }

    @Test
    fun anUnknownClientChoiceIsAnError() {
        // This is set before the next line first reads the lazy presenter, so the credentials
        // response carries "2".
        selectedUser = "2"
        presenter.login(null, "user", "12345678", LoginMethod.DISPLAY_CARD)

        assertEquals(listOf("hideLoader", "showError"), calls.takeLast(2))
        // showError received a single argument, and that argument is a null error list.
        assertEquals(listOf<ArrayList<Error>?>(null), args["showError"])
    }

    @Test
    fun loginIsOfferedOnlyWhenUsernameAndOtpAreBothFilled() {
        presenter.checkIsUserNameEmpty(false)
        presenter.checkIsOtpEmpty(true)
        presenter.checkIsOtpEmpty(false)
        presenter.checkIsUserNameEmpty(true)

        // Traced step by step: username filled gives true, OTP empty gives false, OTP filled again
        // gives true, and username emptied gives false.
        assertEquals(listOf(true, false, true, false), buttons)
    }
}

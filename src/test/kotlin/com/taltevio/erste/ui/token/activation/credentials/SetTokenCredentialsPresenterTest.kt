/*
 * Builds SetTokenCredentialsPresenter from Proxy fakes that share one call log, runs the
 * activation from PIN entry to token name on the trampoline scheduler, and checks the log. Each
 * test steers the outcome through activation and notified, which the fakes read at call time. The
 * log is never cleared, so checks use takeLast or filters, and a count must be taken before a
 * second presenter adds to it.
 */
package com.taltevio.erste.ui.token.activation.credentials

import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler
import com.taltevio.erste.data.managers.token.exceptions.InvalidTokenActivationCodeException
import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.data.notifications.PushNotificationsTokenStatus
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.mtoken.TokenInfo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.lang.reflect.Proxy

class SetTokenCredentialsPresenterTest {

    private val calls = mutableListOf<String>()
    /**
     * Answer to activate; a test swaps in an error to make the activation fail.
     */
    private var activation: Single<TokenInfo> = Single.just(TokenInfo("key", "My phone", "9999991234"))
    /**
     * Answer to execute; its text is what the success message shows, and an error here makes the
     * bank notice fail.
     */
    private var notified: Single<MessageResponse> = Single.just(MessageResponse(0, 0, "activated", null))

    /** Records each call with its arguments; the token activates as [activation], the bank answers [notified]. */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            calls += m.name + (a?.toList() ?: "")
            when {
                m.name == "activate" -> activation
                m.name == "getCurrentToken" -> Single.just(TokenInfo("key", "My phone", "9999991234"))
                m.name == "execute" -> notified
                m.name == "getToken" -> Single.just("push-1")
                m.returnType == Completable::class.java -> Completable.complete()
                // A proxy cannot return null for a primitive boolean, so such methods answer
                // false.
                m.returnType == java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as T

    /**
     * Trampoline runs every Rx step on the calling thread, so each on... call has finished its
     * chain before the next line runs.
     */
    private fun presenter(forBankingLogin: Boolean) = Schedulers.trampoline().let {
        SetTokenCredentialsPresenter(
            fake(), fake(), fake(), fake(), fake(), FingerprintSettingsHandler(fake(), fake(), fake(), it), fake(), fake(), fake(),
            fake(), it, it, CompositeDisposable()
        ).apply { init(forBankingLogin, "ACT-1") }
    }

    @Test
    fun bankingLoginAsksForThePreferredMethodOnce() {
        presenter(true).apply {
            onPinEntered("2580"); onPinEntered("2580"); onTokenNameEntered("My phone"); onPreferredLoginMethodAccepted()
        }
        assertEquals(
            listOf("hasAskedForPreferredLoginMethod", "setAskedForPreferredLoginMethod", "showPreferredLoginMethodPrompt", "setPreferredLoginMethod[${LoginMethod.MOBILE_TOKEN}]"),
            calls.filter { "Preferred" in it }
        )
        // The success message carries the text from notified and the PIN entered, 2580.
        assertEquals("showMessageAndNavigateHome[activated, 2580]", calls.last())
    }

    @Test
    fun aWrongCodeKeepsNothingAndAFailedBankNoticeDeletesTheNewToken() {
        activation = Single.error(InvalidTokenActivationCodeException())
        presenter(false).apply { onPinEntered("2580"); onPinEntered("2580"); onTokenNameEntered("My phone") }
        assertEquals(listOf("hideLoader", "enableSubmission", "showInvalidActivationCodeMessage"), calls.takeLast(3))
        // Counted before the second run, since both runs log into the same list.
        assertEquals(0, calls.count { it.startsWith("deleteToken") })

        activation = Single.just(TokenInfo("key", "My phone", "9999991234"))
        notified = Single.error(IOException())
        presenter(false).apply { onPinEntered("2580"); onPinEntered("2580"); onTokenNameEntered("My phone") }
        // The token just activated, key "key", is deleted before the loader hides and the
        // communication error is reported.
        assertEquals(listOf("deleteToken[key]", "hideLoader", "enableSubmission", "onCommunicationError"), calls.takeLast(4))
    }

    @Test
    fun aNewTokenRegistersThePushTokenForRecovery() {
        presenter(false).apply { onPinEntered("2580"); onPinEntered("2580"); onTokenNameEntered("My phone") }
        assertEquals(
            listOf("registerPushTokenForRecovery[push-1]", "setPushTokenStatus[${PushNotificationsTokenStatus.REGISTERED}]"),
            calls.filter { it.startsWith("registerPush") || it.startsWith("setPush") }
        )
    }
}

/*
 * Tests the fingerprint activation presenter, whose five collaborators all come from one
 * reflective fake(). Every call from any of them is appended to the shared calls list, giving one
 * ordered log across them. Canned answers are chosen by method name. All three schedulers are
 * trampoline, so each presenter step finishes before the call returns.
 */
package com.taltevio.erste.ui.fingerprint.activation

import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.data.models.fingerprint.ActivateFingerprintRequest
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
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Proxy

/** Robolectric: the screen's steps are sent to analytics with the application's context. */
@RunWith(RobolectricTestRunner::class)
class FingerprintActivationPresenterTest {

    /**
     * Each entry is a method name, followed by the text of its String and
     * ActivateFingerprintRequest arguments when it has any, such as "showInvalidPinMessage[m401]".
     */
    private val calls = mutableListOf<String>()
    /**
     * Answers both isAvailable and hasFingerprints.
     */
    private var fingerprints = true
    /**
     * Returned by any method named execute.
     */
    private var activation: Single<MessageResponse> = Single.just(MessageResponse.empty())

    /** Records each call with its arguments; the bank answers [activation], the device has [fingerprints] and stores PINs. */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            calls += m.name + (a?.filter { it is String || it is ActivateFingerprintRequest }?.takeIf { it.isNotEmpty() } ?: "")
            // Unknown methods return false for a primitive boolean and null otherwise. A method
            // returning another primitive type would throw, since a proxy cannot return null
            // there.
            when (m.name) {
                "getCurrentToken" -> Single.just(TokenInfo("key", "name", "9999991234"))
                "generateOtp" -> Single.just("654321")
                "unlock" -> Completable.complete()
                "execute" -> activation
                "isAvailable", "hasFingerprints" -> fingerprints
                "storePin" -> true
                else -> if (m.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as T

    /**
     * The error body's message is "m" followed by the status, so 401 gives "m401".
     */
    private fun error(status: Int) = Single.error<MessageResponse>(HttpException(Response.error<Any>(
        status, """{"errorCode":$status,"messageCode":1,"message":"m$status"}""".toResponseBody()
    )))

    /**
     * init(source) runs right after construction.
     */
    private fun presenter(source: Int) = Schedulers.trampoline().let {
        FingerprintActivationPresenter(fake(), fake(), fake(), fake(), fake(), it, it, it, CompositeDisposable(), RuntimeEnvironment.getApplication())
            .apply { init(source) }
    }

    @Test
    fun settingsWithoutFingerprintsSendTheUserToTheSystemSettings() {
        fingerprints = false
        presenter(FingerprintActivationSource.SETTINGS).apply { onAction(); onReturnFromSettings() }

        // Keeps only entries starting with initWith, navigate or showNo, in call order.
        assertEquals(listOf("initWithNoFingerprints", "navigateToSettings", "showNoFingerprintsError"), calls.filter { it.startsWith("initWith") || it.startsWith("navigate") || it.startsWith("showNo") })
    }

    @Test
    fun wrongPinAndBlockedTokenAreReportedWithoutStoringThePin() {
        activation = error(401)
        // Each case uses a new presenter, but calls keeps growing, so only the last entries are
        // checked.
        presenter(FingerprintActivationSource.SETTINGS).onValidatePin("0000")
        assertEquals(listOf("hideLoader", "showInvalidPinMessage[m401]"), calls.takeLast(2))

        activation = error(409)
        presenter(FingerprintActivationSource.SETTINGS).onValidatePin("0000")
        assertEquals(listOf("hideLoader", "showTokenBlockedMessageAndLogout[m409]"), calls.takeLast(2))
        // Neither error led to a storePin call.
        assertEquals(0, calls.count { it.startsWith("storePin") })
    }
}

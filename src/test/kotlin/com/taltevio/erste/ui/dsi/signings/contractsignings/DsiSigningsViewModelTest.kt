/*
 * Tests contract signing in the DSI signings view model. The typed password is RSA-encrypted with
 * a public key delivered as PEM by the keys fake, and sent with the signing request. Status
 * polling runs on the computation scheduler, which here is a TestScheduler moved by hand. The
 * status fake hands out queued JSON replies one per call. The signing fake records each request so
 * the test can decrypt the password with the matching private key.
 */
package com.taltevio.erste.ui.dsi.signings.contractsignings

import android.util.Base64
import com.google.gson.Gson
import com.taltevio.erste.data.interactors.dsi.DsiRevokeCertificateInteractor
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificateInteractor
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificatePasswordKeysInteractor
import com.taltevio.erste.data.interactors.dsi.signing.DsiSigningDocumentInteractor
import com.taltevio.erste.data.interactors.dsi.signing.DsiSigningStatusInteractor
import com.taltevio.erste.data.models.dsi.request.DsiRevokeCertificateRequest
import com.taltevio.erste.data.models.dsi.request.DsiSigningDocumentRequest
import com.taltevio.erste.data.models.dsi.response.DNameItem
import com.taltevio.erste.data.models.dsi.response.DsiSigningDocumentResponse
import com.taltevio.erste.data.models.dsi.response.DsiSigningStatusResponse
import com.taltevio.erste.data.models.dsi.response.UserData
import com.taltevio.erste.data.models.dsi.response.certificate.DsiCertificateResponse
import com.taltevio.erste.data.models.dsi.response.passwordkeys.DsiCertificatePasswordKeysResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher

/** Robolectric: android.util.Base64 and LiveData. The status polling's clock is a TestScheduler. */
@RunWith(RobolectricTestRunner::class)
class DsiSigningsViewModelTest {

    /**
     * Declared first so every computation-scheduler lookup, including by time-based operators,
     * gets this clock before the view model exists. It is reset after each test.
     */
    private val clock = TestScheduler().also { t -> RxJavaPlugins.setComputationSchedulerHandler { t } }
    /**
     * A fresh 2048-bit pair per test; the private half decrypts what the view model sent.
     */
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    /**
     * Pairs of signing id and request, in call order.
     */
    private val sent = mutableListOf<Pair<Int, DsiSigningDocumentRequest>>()
    /**
     * Status replies consumed front first, one per poll.
     */
    private val statuses = mutableListOf<String>()
    private val events = mutableListOf<DsiSigningsEvent>()
    /**
     * The view model's events are collected from construction on.
     */
    private val viewModel = DsiSigningsViewModel(
        object : DsiCertificateInteractor {
            // UserData is built through its only constructor with 22 empty strings, so the class
            // needs exactly one constructor taking 22 arguments that accept a String.
            override fun execute(param: Unit) = Single.just(DsiCertificateResponse(
                null, false, "CN=Ana", listOf(DNameItem("CN", "Ana")), 1, "", "", "", "",
                UserData::class.java.constructors.single().newInstance(*Array<Any>(22) { "" }) as UserData
            ))
        },
        object : DsiCertificatePasswordKeysInteractor {
            // Base64.DEFAULT wraps lines and ends with a newline, so the footer follows on its own
            // line. The algorithm and padding fields match the cipher used to decrypt below.
            override fun execute(param: Unit) = Single.just(DsiCertificatePasswordKeysResponse(
                "RSA", "UTF-8", "PKCS1Padding", "", "",
                "-----BEGIN PUBLIC KEY-----\n" + Base64.encodeToString(keys.public.encoded, Base64.DEFAULT) + "-----END PUBLIC KEY-----"
            ))
        },
        object : DsiSigningDocumentInteractor {
            // Always answers job "J1". `also` records the call when the fake is invoked, not when
            // it is subscribed.
            override fun execute(signingId: Int, request: DsiSigningDocumentRequest) =
                Single.just(DsiSigningDocumentResponse("J1")).also { sent += signingId to request }
        },
        object : DsiSigningStatusInteractor {
            // fromCallable takes a reply on each subscription. Polling past the queued replies
            // makes removeAt throw IndexOutOfBoundsException, which turns into an error on that
            // Single.
            override fun execute(param: String) = Single.fromCallable {
                Gson().fromJson(statuses.removeAt(0), DsiSigningStatusResponse::class.java)
            }
        },
        object : DsiRevokeCertificateInteractor {
            override fun execute(request: DsiRevokeCertificateRequest) = Completable.complete()
        },
        Schedulers.trampoline(), Schedulers.trampoline()
    ).apply { viewEventHandler().observeForever { events += it } }

    /**
     * Removes the scheduler handler so it does not reach other tests.
     */
    @After
    fun resetClock() = RxJavaPlugins.reset()

    /**
     * Requires that a view state has already been posted.
     */
    private fun enabled() = viewModel.viewStateRender().value!!.continueEnabled

    @Test
    fun theEncryptedPasswordSignsTheContractAndTheStatusIsPolledUntilItIsDone() {
        viewModel.finaDocumentsMustShowAndRead(false)
        viewModel.onDisclaimerChecked(true)
        // With the disclaimer checked, five digits leave continue disabled and six enable it.
        viewModel.onPasswordChanged("13957")
        assertEquals(false, enabled())
        viewModel.onPasswordChanged("139572")
        assertEquals(true, enabled())
        // The first poll reports the job still running; the second reports it done without errors.
        statuses += listOf("""{"completed":false,"jobId":"J1"}""", """{"completed":true,"completionInfo":{"hasErrors":false},"jobId":"J1"}""")

        // Signs contract 5 with the six-digit password.
        viewModel.onSignContract(5)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
        // Decoding from Base64 and decrypting with the private key gives back "139572".
        assertEquals("139572", String(cipher.doFinal(Base64.decode(sent.single().second.passwordForPrivateKey, Base64.DEFAULT))))
        assertEquals(5, sent.single().first)
        // After 5 virtual seconds no event has been emitted.
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        assertEquals(emptyList<DsiSigningsEvent>(), events)
        // By 10 virtual seconds both replies have been used and success is shown.
        clock.advanceTimeBy(5, TimeUnit.SECONDS)

        assertEquals(listOf<DsiSigningsEvent>(DsiSigningsEvent.ShowSigningSuccess), events)
    }

    @Test
    fun aSigningErrorIsShownWithTheInvalidPasswordCodeAmongOthers() {
        // Entering the password before checking the disclaimer still enables signing.
        viewModel.finaDocumentsMustShowAndRead(false)
        viewModel.onPasswordChanged("139572")
        viewModel.onDisclaimerChecked(true)
        // A completed job with errors carries two signature error codes; INVALID_PASSWORD comes
        // second.
        statuses += """{"completed":true,"completionInfo":{"hasErrors":true,"signingInfo":{"documents":[
            {"signatures":[{"errorCode":"SOMETHING_ELSE"},{"errorCode":"INVALID_PASSWORD"}]}]}},"jobId":"J1"}"""

        viewModel.onSignContract(5)
        // One 5-second step is enough, because the first reply is already completed.
        clock.advanceTimeBy(5, TimeUnit.SECONDS)

        // The event carries INVALID_PASSWORD, although it was not the first code listed.
        assertEquals(listOf<DsiSigningsEvent>(DsiSigningsEvent.ShowSigningError("INVALID_PASSWORD")), events)
    }
}

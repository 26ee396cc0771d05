/*
 * Checks that the password definition view model refuses weak six-digit passwords one at a time,
 * reports a repeated password that differs, and keeps continue disabled. Trampoline schedulers run
 * the view model's work on the calling thread, so each event is recorded before the call returns.
 * The keys interactor answers with a freshly generated RSA public key, and the certificate
 * interactor always fails. Every event from construction onward is appended to events.
 */
package com.taltevio.erste.ui.dsi.signings.password

import android.util.Base64
import com.taltevio.erste.data.interactors.dsi.DsiNewCertificateInteractor
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificatePasswordKeysInteractor
import com.taltevio.erste.data.models.dsi.request.DsiSigningDocumentRequest
import com.taltevio.erste.data.models.dsi.response.certificate.DsiNewCertificateResponse
import com.taltevio.erste.data.models.dsi.response.passwordkeys.DsiCertificatePasswordKeysResponse
import com.taltevio.erste.ui.dsi.signings.password.DsiPasswordDefinitionEvent.ShowPasswordNotSecure
import com.taltevio.erste.ui.dsi.signings.password.DsiPasswordDefinitionEvent.ShowPasswordsAreNotTheSame
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.security.KeyPairGenerator

/** Robolectric: android.util.Base64 and LiveData. The rules of a new certificate's password (the certificate job test gives the bank one). */
@RunWith(RobolectricTestRunner::class)
class DsiPasswordDefinitionViewModelTest {

    /**
     * Only the public half of this 2048-bit key pair reaches the view model, as Base64 text
     * between the BEGIN and END PUBLIC KEY lines.
     */
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val events = mutableListOf<DsiPasswordDefinitionEvent>()
    private val viewModel = DsiPasswordDefinitionViewModel(
        Schedulers.trampoline(), Schedulers.trampoline(),
        object : DsiCertificatePasswordKeysInteractor {
            // Base64.DEFAULT wraps its output and ends it with a newline, so the END line starts
            // on a line of its own.
            override fun execute(param: Unit) = Single.just(DsiCertificatePasswordKeysResponse(
                "RSA", "UTF-8", "PKCS1Padding", "", "",
                "-----BEGIN PUBLIC KEY-----\n" + Base64.encodeToString(keys.public.encoded, Base64.DEFAULT) + "-----END PUBLIC KEY-----"
            ))
        },
        object : DsiNewCertificateInteractor {
            override fun execute(request: DsiSigningDocumentRequest) = Single.error<DsiNewCertificateResponse>(IOException())
        }
    ).apply { viewEventHandler().observeForever { events += it } }

    /**
     * The !! throws if no view state has been published yet.
     */
    private fun enabled() = viewModel.viewStateRender().value!!.continueEnabled

    @Test
    fun repeatedSequentialOrPairedDigitsAreRefusedAndAMismatchStartsOver() {
        viewModel.onDisclaimerChecked(true)
        // Five weak candidates: one repeated digit, an ascending run, a descending run, a repeated
        // pair and one with a letter. Each must raise exactly one ShowPasswordNotSecure.
        listOf("111111", "123456", "654321", "121212", "12a456").forEach { viewModel.onPasswordEntered(it) }
        // As the asserted list shows, this password raises no event. Its repeat on the next line
        // differs only in the last digit.
        viewModel.onPasswordEntered("139572")
        viewModel.onRepeatedPasswordEntered("139573")

        // Order matters here: the five refusals come first, then the single mismatch.
        assertEquals(List(5) { ShowPasswordNotSecure } + ShowPasswordsAreNotTheSame, events)
        assertEquals(false, enabled())
    }
}

/*
 * Initialises TokenIssueNewPresenter against fakes and checks that the issued activation code is
 * sent to the bank, paired with this device's token serial, before it is shown.
 */
package com.taltevio.erste.ui.token.issue

import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.data.models.token.TokenIssueRequest
import com.taltevio.smartbanking.mtoken.TokenInfo
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class TokenIssueNewPresenterTest {

    private val calls = mutableListOf<String>()

    /** Records each call with its arguments; the token issues code ABCD-1234 and is serial 1234. */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            calls += m.name + (a?.toList() ?: "")
            // Any other method answers null.
            when (m.name) {
                "issueNewToken" -> Single.just("ABCD-1234")
                "getCurrentToken" -> Single.just(TokenInfo("key", "name", "9999991234"))
                "execute" -> Single.just(MessageResponse.empty())
                else -> null
            }
        } as T

    @Test
    fun aNewDevicesActivationCodeIsRegisteredWithTheBankBeforeItIsShown() {
        // Trampoline schedulers make init's chain finish before the assertion.
        Schedulers.trampoline().let { TokenIssueNewPresenter(fake(), fake(), fake(), it, it, CompositeDisposable(), fake()) }.init()

        // The request is compared through its string form, as the fake logs it, so both the serial
        // and the code must match.
        assertEquals(
            listOf("execute[${TokenIssueRequest("1234", "ABCD-1234")}]", "showActivationCode[ABCD-1234]"),
            calls.takeLast(2)
        )
    }
}

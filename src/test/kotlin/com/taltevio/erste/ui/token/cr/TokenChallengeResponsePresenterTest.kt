package com.taltevio.erste.ui.token.cr

import com.taltevio.erste.data.managers.token.TokenManager
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** The token codes job test generates a response; a second tap within half a second asks the token for none. */
class TokenChallengeResponsePresenterTest {

    private val calls = mutableListOf<String>()

    /** Records each call with its arguments; the token answers a challenge with its reverse. */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            calls += m.name + (a?.toList() ?: "")
            if (m.name == "generateChallengeResponse") Single.just((a[0] as String).reversed()) else null
        } as T

    private val presenter = TokenChallengeResponsePresenter(
        fake(), fake(), fake<TokenManager>(), Schedulers.trampoline(), Schedulers.trampoline(), CompositeDisposable()
    )

    @Test
    fun aRepeatedTapWithinHalfASecondIsIgnored() {
        presenter.onGenerateResponse("12345678")
        presenter.onGenerateResponse("12345678")

        assertEquals(
            listOf(
                "generateChallengeResponse[12345678]", "showResponse[87654321]"
            ),
            calls
        )
    }
}

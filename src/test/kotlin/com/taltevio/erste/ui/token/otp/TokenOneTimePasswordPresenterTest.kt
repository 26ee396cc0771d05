package com.taltevio.erste.ui.token.otp

import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.smartbanking.mtoken.TokenInfo
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class TokenOneTimePasswordPresenterTest {

    private val calls = mutableListOf<String>()

    /** Records each call with its arguments; answers by [answer]. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            calls += m.name + (a?.toList() ?: "")
            answer(m.name)
        } as T

    @Test
    fun showsTheShortSerialNumberAndAFreshOneTimePassword() {
        val tokenManager = fake<TokenManager> {
            if (it == "getCurrentToken") Single.just(TokenInfo("key", "name", "9999991234")) else Single.just("654321")
        }
        TokenOneTimePasswordPresenter(fake(), fake(), tokenManager, Schedulers.trampoline(), Schedulers.trampoline(), CompositeDisposable())
            .init()

        assertEquals(listOf("getCurrentToken", "generateOtp", "showSerialNumber[1234]", "showOneTimePassword[654321]"), calls)
    }
}

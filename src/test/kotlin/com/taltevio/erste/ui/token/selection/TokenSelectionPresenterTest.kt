/*
 * Checks where the token-selection presenter navigates and how it deletes, against fakes whose
 * token manager holds the mutable tokens list. getTokenList copies that list at subscription, so
 * each read sees earlier deletions.
 */
package com.taltevio.erste.ui.token.selection

import com.taltevio.smartbanking.mtoken.TokenInfo
import com.taltevio.smartbanking.retrofit.model.BlockMobileToken
import com.taltevio.smartbanking.retrofit.model.response.BlockMobileTokenResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class TokenSelectionPresenterTest {

    private val calls = mutableListOf<String>()
    private val tokens = mutableListOf(TokenInfo("k1", "Phone", "9999991234"), TokenInfo("k2", "Tablet", "9999995678"))

    /** Records each call with its arguments; the token manager holds [tokens] and deletes by key. */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            val arg = a?.firstOrNull()
            // A TokenInfo argument is logged by display name, and a String, such as a key, as
            // itself.
            calls += m.name + when (arg) {
                is TokenInfo -> "[${arg.tokenDisplayName}]"
                is String -> "[$arg]"
                else -> ""
            }
            when {
                m.name == "getTokenList" -> Single.fromCallable { tokens.toList() }
                // Removes every token whose key equals the argument; an unknown key removes
                // nothing.
                m.name == "deleteToken" -> Completable.fromAction { tokens.removeAll { it.tokenKey == arg } }
                arg is BlockMobileToken -> Single.just(BlockMobileTokenResponse())
                m.returnType == java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as T

    private fun presenter(forBankingLogin: Boolean) = Schedulers.trampoline().let {
        TokenSelectionPresenter(fake(), fake(), fake(), fake(), fake(), it, it, it, CompositeDisposable(), fake())
            .apply { init(forBankingLogin) }
    }

    @Test
    fun theChosenTokenLogsInToBankingOrToTheTokenAndDeletingTheLastOneGoesHome() {
        // presenter(true) sends the chosen token to banking login, and presenter(false) sends it
        // to token login.
        presenter(true).onTokenSelected(tokens[1])
        presenter(false).apply {
            onTokenSelected(tokens[0])
            onDeleteToken(tokens[0])
            // tokens[0] is read again here and is now the second token, the last one left, so this
            // deletion goes home instead of logging removeToken.
            onDeleteToken(tokens[0])
        }

        assertEquals(
            listOf("navigateToBankingLogin[Tablet]", "navigateToTokenLogin[Phone]", "removeToken[Phone]", "navigateHome"),
            calls.filter { it.startsWith("navigate") || it.startsWith("remove") }
        )
    }
}

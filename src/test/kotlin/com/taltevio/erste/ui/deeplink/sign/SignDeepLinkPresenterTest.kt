/*
 * Tests app link handling in the sign deep link presenter. Each fake records the name and first
 * argument of every call in `calls` and answers from its own map. The token manager lists two
 * tokens. The link's mt parameter is compared with HashUtil.hashToken of each token serial's last
 * six digits and the salt, in upper case. A match stores a MasterCardAppLink in the shared manager
 * and asks for the token login with that token.
 */
package com.taltevio.erste.ui.deeplink.sign

import android.net.Uri
import com.taltevio.erste.data.managers.session.SessionManager
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.utils.HashUtil
import com.taltevio.erste.ui.deeplink.DeepLink
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import com.taltevio.smartbanking.mtoken.TokenInfo
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.Locale

/** Push signing (deep links): a card app link opens the token login or dashboard for its token. */
@RunWith(RobolectricTestRunner::class)
class SignDeepLinkPresenterTest {

    /**
     * Calls on all three fakes, in order, as pairs of method name and first argument (or null).
     */
    private val calls = mutableListOf<Pair<String, Any?>>()
    /**
     * Shared by all presenters in the test, so its link survives between runs until reset.
     */
    private val deepLinkManager = DeepLinkManager()
    /**
     * The tokens differ only in their last six digits, which are what gets hashed.
     */
    private val first = TokenInfo("key1", "First", "999999111111")
    private val second = TokenInfo("key2", "Second", "999999222222")

    private inline fun <reified T> recorder(answers: Map<String, Any> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name to args?.firstOrNull()
            // Unlisted methods return null, so a primitive-returning method that gets called must
            // be in the map.
            answers[method.name]
        } as T

    /**
     * A fresh presenter whose token list holds both tokens.
     */
    private fun presenter(inProgress: Boolean) =
        SignDeepLinkPresenter(
            recorder(),
            deepLinkManager,
            recorder<TokenManager>(
                mapOf(
                    "getTokenList" to Single.just(listOf(first, second)),
                )
            ),
            recorder<SessionManager>(mapOf("isSessionInProgress" to inProgress)),
            Schedulers.trampoline(),
            Schedulers.trampoline(),
            CompositeDisposable()
        )

    /**
     * Recomputed on every read, so it reflects `calls` after any clear.
     */
    private val names get() = calls.map { it.first }

    @Test
    fun appLinkPicksTheTokenWhoseSaltedShortSerialHashMatchesAndIsRefusedWithoutItsParameters() {
        // "222222" is the end of the second token's serial, so this hash should pick that token.
        val mt = HashUtil.hashToken("222222", "YOUR_PROD_SALT").uppercase(Locale.ROOT)

        // Without a session, a match leads to the token login.
        presenter(inProgress = false).initAppLink(Uri.parse("https://app.example/sign?id=tx-9&mt=$mt"))

        val link = deepLinkManager.deepLink as DeepLink.MasterCardAppLink
        assertEquals("999999222222", link.notification.tokenSerialNumber)
        assertEquals("tx-9", link.notification.transactionId)
        // assertSame requires the listed TokenInfo instance itself.
        assertSame(second, calls.single { it.first == "navigateToTokenLogin" }.second)

        // The hash must match exactly: a lowercase one finds no token, the link is kept, nothing opens.
        calls.clear()
        // The presenter compares hashes case-sensitively, so the lowercased mt matches neither
        // token.
        presenter(inProgress = false).initAppLink(Uri.parse("https://app.example/sign?id=tx-9&mt=${mt.lowercase()}"))
        // A link is still stored, but with an empty serial.
        assertEquals("", (deepLinkManager.deepLink as DeepLink.MasterCardAppLink).notification.tokenSerialNumber)
        assertTrue("navigateToTokenLogin" !in names)

        // Cleared so the next assertion shows that a link without mt stores nothing.
        deepLinkManager.deepLink = null
        calls.clear()
        presenter(inProgress = false).initAppLink(Uri.parse("https://app.example/sign?id=tx-9"))
        // Without mt, the only call is the error, so not even the token list is read.
        assertEquals(listOf("showUnknownErrorAndLogout"), names)
        assertNull(deepLinkManager.deepLink)
    }
}

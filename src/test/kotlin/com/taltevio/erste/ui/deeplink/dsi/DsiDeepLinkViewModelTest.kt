/*
 * Tests the DSI deep link view model. Each call to `events` builds a new view model around the
 * shared deep link manager, a token manager and a session manager answering by method name. It
 * then feeds a signing link and returns the emitted events. The parsed push's jwtType and whether
 * a session is in progress pick the navigation event. A failed payload yields an error event.
 */
package com.taltevio.erste.ui.deeplink.dsi

import com.taltevio.erste.data.managers.session.SessionManager
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.SignNotificationType
import com.taltevio.erste.ui.deeplink.DeepLink
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import com.taltevio.smartbanking.mtoken.TokenInfo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** DSI signing and push signing (deep links): a DSI signing push leads to the contract, other pushes to the token dashboard, each behind login. */
@RunWith(RobolectricTestRunner::class)
class DsiDeepLinkViewModelTest {

    /**
     * The only token in the list, and also the current one; its serial equals the one in the
     * pushes built below.
     */
    private val token = TokenInfo("key", "Token", "999999123456")
    /**
     * Kept across calls so a test can inspect the stored link after each run. Each run may replace
     * it.
     */
    private val deepLinkManager = DeepLinkManager()

    /**
     * Answers each method from the map by name. Unlisted methods return null, so any method with a
     * primitive return that gets called must be in the map, as isSessionInProgress is.
     */
    private inline fun <reified T> answering(answers: Map<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers[method.name]
        } as T

    /**
     * Returns the events emitted during linkToSigning. The trampolines make them all arrive before
     * it returns.
     */
    private fun events(payload: Single<SignNotification.Core>, inProgress: Boolean): List<DsiDeepLinkEvent> {
        val viewModel = DsiDeepLinkViewModel(
            deepLinkManager,
            answering<TokenManager>(
                mapOf(
                    "processNotificationPayload" to payload,
                    "getTokenList" to Single.just(listOf(token)),
                    "getCurrentToken" to Single.just(token),
                    "clearSession" to Completable.complete(),
                )
            ),
            answering<SessionManager>(mapOf("isSessionInProgress" to inProgress, "isSessionValid" to true)),
            Schedulers.trampoline(),
            Schedulers.trampoline()
        )
        val events = mutableListOf<DsiDeepLinkEvent>()
        viewModel.viewEventHandler().observeForever { events += it }
        // The string is not inspected by the fake, which returns `payload` whatever it is given.
        viewModel.linkToSigning("payload")
        return events
    }

    /**
     * Only jwtType varies between the pushes; signing id 7 is what the contract event should
     * carry.
     */
    private fun push(jwtType: String) = SignNotification.Core(
        "999999123456", "T1", emptyArray(), SignNotificationType.CARD_PAYMENT, null, "2024-01-01",
        null, null, null, null, null, null, signingId = 7, jwtType = jwtType
    )

    @Test
    fun dsiPushOpensTheContractInAValidSessionAndOtherPushesGoToTheDashboardOrLogin() {
        // A DSI push with a session opens the contract, with the signing id passed as the string
        // "7".
        assertEquals(listOf(DsiDeepLinkEvent.NavigateToDsiContractDetails("7")), events(Single.just(push("DSI")), inProgress = true))
        // The pending link is stored as a DSI notification.
        assertTrue(deepLinkManager.deepLink is DeepLink.DSINotification)

        // A JWS push goes to the token dashboard instead.
        assertEquals(listOf(DsiDeepLinkEvent.NavigateToTokenDashboard), events(Single.just(push("JWS")), inProgress = true))
        // That push is stored as a sign notification.
        assertTrue(deepLinkManager.deepLink is DeepLink.SignNotification)

        // Without a session, the DSI push leads to the token login for the listed token.
        assertEquals(listOf(DsiDeepLinkEvent.NavigateToTokenLogin(token)), events(Single.just(push("DSI")), inProgress = false))
    }

    @Test
    fun anUnreadablePayloadReportsTheError() {
        // An error from parsing the payload produces only the error event.
        assertEquals(
            listOf(DsiDeepLinkEvent.DsiNotificationError),
            events(Single.error(IllegalArgumentException("bad payload")), inProgress = false)
        )
    }
}

/*
 * Tests the companion-app onboarding view model. TokenManager and SessionManager are reflective
 * proxies that log every call with its arguments and return answers looked up by method name. The
 * token-list and token-login interactors are anonymous objects that record their requests. walk()
 * builds the view model over trampoline schedulers, starts it twice, optionally picks a token and
 * then enters a PIN. It returns the emitted events, and the tests also check the order of recorded
 * calls and the contents of each request.
 */
package com.taltevio.erste.ui.georgego

import com.taltevio.erste.data.interactors.token.fetch.FetchTokenListInteractor
import com.taltevio.erste.data.interactors.token.login.TokenLoginInteractor
import com.taltevio.erste.data.managers.session.SessionManager
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.managers.token.recovery.TokenRecoveryHandler
import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.data.models.token.TokenListRequest
import com.taltevio.erste.data.models.token.TokenLoginRequest
import com.taltevio.erste.data.models.token.TokenResource
import com.taltevio.erste.data.models.token.TokenStatus
import com.taltevio.smartbanking.mtoken.TokenInfo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** Companion-app onboarding unlocks the chosen token, logs in with it and checks the remote token count. */
@RunWith(RobolectricTestRunner::class)
class GeorgeOnboardingViewModelTest {

    /**
     * Each entry is a method name followed by its arguments joined in parentheses, e.g.
     * "unlock(key-1,1234)"; calls without arguments are logged as the bare name.
     */
    private val calls = mutableListOf<String>()
    private val logins = mutableListOf<TokenLoginRequest>()
    private val listRequests = mutableListOf<TokenListRequest>()
    /**
     * The tests expect the login and token-list requests to carry "123456", the last six
     * characters of this serial.
     */
    private val token = TokenInfo("key-1", "Token", "999999123456").apply { isActivatedOnErstePlayStore = true }

    /**
     * Any method missing from answers returns null from the proxy; the TokenManager recorder
     * answers only unlock and generateOtp.
     */
    private inline fun <reified T> recorder(answers: Map<String, Any> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + (args?.joinToString(",", "(", ")") ?: "")
            answers[method.name]
        } as T

    private fun walk(remoteTokens: Int, pickToken: Boolean): List<GeorgeOnboardingEvent> {
        // The same recorder is passed to the view model and to TokenRecoveryHandler, so calls made
        // through either one land in the same calls list.
        val tokenManager = recorder<TokenManager>(mapOf("unlock" to Completable.complete(), "generateOtp" to Single.just("otp")))
        // remoteTokens sets how many active tokens the list returns; serials are "99999900000"
        // plus the index, e.g. "999999000000". Three of them lead to TOKEN_DELETION in the first
        // test.
        val remote = List(remoteTokens) { TokenResource("99999900000$it", TokenStatus.ACTIVE, null, null, null, null) }
        val viewModel = GeorgeOnboardingViewModel(
            object : FetchTokenListInteractor {
                // The request is recorded when execute is called, before anything subscribes to
                // the returned Single.
                override fun execute(type: TokenListRequest): Single<List<TokenResource>> = Single.just(remote).also { listRequests += type }
            },
            tokenManager,
            recorder<SessionManager>(),
            object : TokenLoginInteractor {
                override fun execute(type: TokenLoginRequest): Single<MessageResponse> =
                    Single.just(MessageResponse(0, 0, null, null)).also { logins += type }
            },
            TokenRecoveryHandler(null, tokenManager, null, null),
            Schedulers.trampoline(),
            Schedulers.trampoline()
        )
        val events = mutableListOf<GeorgeOnboardingEvent>()
        viewModel.viewEventHandler().observeForever { events += it }
        // onStart is called twice, yet the expected events hold only one TOKEN_SELECTION step.
        viewModel.onStart()
        viewModel.onStart()
        if (pickToken) viewModel.onLoginWithToken(token)
        viewModel.onPinEntered("1234")
        return events
    }

    @Test
    fun theUnlockedTokenLogsInAndAFullRemoteListAsksToDeleteOne() {
        assertEquals(
            listOf(
                GeorgeOnboardingEvent.ShowStep(GeorgeOnboardingStep.TOKEN_SELECTION),
                GeorgeOnboardingEvent.NavigateToLoginWithToken(token),
                GeorgeOnboardingEvent.ShowStep(GeorgeOnboardingStep.TOKEN_DELETION)
            ),
            walk(remoteTokens = 3, pickToken = true)
        )
        // Expected order: unlock with the token key and PIN, an OTP for the login, the session
        // start, then a second OTP for the token-list request.
        assertEquals(listOf("unlock(key-1,1234)", "generateOtp", "startSession", "generateOtp"), calls)
        assertEquals(listOf(TokenLoginRequest("123456", "otp")), logins)
        assertEquals(listOf(TokenListRequest("123456", "otp")), listRequests)
    }

    @Test
    fun aPinWithoutAChosenTokenLogsOut() {
        // Without onLoginWithToken, the PIN entry has no chosen token and ends in
        // ShowTryAgainAndLogout after the selection step.
        assertEquals(
            listOf(GeorgeOnboardingEvent.ShowStep(GeorgeOnboardingStep.TOKEN_SELECTION), GeorgeOnboardingEvent.ShowTryAgainAndLogout),
            walk(remoteTokens = 0, pickToken = false)
        )
    }
}

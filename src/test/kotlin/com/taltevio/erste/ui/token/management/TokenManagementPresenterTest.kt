/*
 * Drives TokenManagementPresenter with fakes that share a call log and answer list fetches from
 * the remote serials, then checks which screen enrolment leads to. With two tokens at the bank,
 * enrolment goes ahead; once a third is listed, it routes to deletion first. Every scheduler is
 * trampoline, so each call's chain ends before the next line runs.
 */
package com.taltevio.erste.ui.token.management

import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler
import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.data.models.token.EnableTokenRequest
import com.taltevio.erste.data.models.token.TokenResource
import com.taltevio.erste.data.models.token.TokenStatus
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

class TokenManagementPresenterTest {

    private val calls = mutableListOf<String>()
    /**
     * Serials the bank lists; read at each list fetch, so a change affects only later fetches.
     */
    private var remote = listOf("1234", "5678")
    /**
     * The last list given to showTokenList or updateTokenList, taken from their second argument.
     */
    private var shown: List<TokenModel> = emptyList()

    /** Records each call; the bank lists [remote] tokens, the token manager holds serial 1234 and answers OTP 654321. */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            val arg = a?.firstOrNull()
            // Block requests log action, target serial and blocker serial; enable requests log
            // target, enabler and OTP; string arguments are logged in brackets.
            calls += m.name + when (arg) {
                is BlockMobileToken -> "[${arg.action} ${arg.tokenToBlockSerialNumber} by ${arg.tokenBlockerSerialNumber}]"
                is EnableTokenRequest -> "[${arg.tokenToEnableSerialNumber} by ${arg.tokenEnablerSerialNumber} otp ${arg.oneTimePassword}]"
                is String -> "[$arg]"
                else -> ""
            }
            if (m.name == "showTokenList" || m.name == "updateTokenList") @Suppress("UNCHECKED_CAST") run { shown = a[1] as List<TokenModel> }
            when {
                m.name == "getCurrentToken" -> Single.just(TokenInfo("key", "name", "9999991234"))
                m.name == "generateOtp" -> Single.just("654321")
                // The request-type checks come before the execute check, so an execute carrying a
                // block or enable request gets those answers and any other execute returns the
                // list.
                arg is BlockMobileToken -> Single.just(BlockMobileTokenResponse().apply { head.message = "done" })
                arg is EnableTokenRequest -> Single.just(MessageResponse(0, 0, "enabled", null))
                // Each listed serial becomes an INACTIVE resource whose device id is "d" plus the
                // serial, for example "d5678".
                m.name == "execute" -> Single.just(remote.map { TokenResource(it, TokenStatus.INACTIVE, null, null, null, "d$it") })
                m.returnType == Completable::class.java -> Completable.complete()
                m.returnType == java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as T

    private val presenter = Schedulers.trampoline().let {
        TokenManagementPresenter(
            fake(), fake(), fake(), fake(), fake(), FingerprintSettingsHandler(fake(), fake(), fake(), it),
            it, it, it, CompositeDisposable(), fake(), fake(), fake()
        ).apply { init() }
    }

    @Test
    fun aNewTokenNeedsADeletionFirstWhenTwoOthersAreRegistered() {
        presenter.onEnrollNewToken()
        remote = listOf("1234", "5678", "9012")
        presenter.onNewTokenIssued()
        // The same call as before, now with three listed tokens, routes to deletion.
        presenter.onEnrollNewToken()

        assertEquals(listOf("navigateToNewTokenEnrollment", "navigateToTokenDeletion"), calls.filter { it.startsWith("navigate") })
    }
}

/*
 * Runs TokenDeletionPresenter's deletion for each deletion type against a fake bank and device
 * token, and checks the order of the calls: the block request sent to the bank, the local removal
 * by serial, then the way home. Each run clears the shared log and builds its own presenter, so no
 * run sees another run's calls.
 */
package com.taltevio.erste.ui.token.delete

import com.taltevio.erste.data.models.token.TokenResource
import com.taltevio.erste.data.models.token.TokenStatus
import com.taltevio.erste.ui.token.management.TokenModel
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

class TokenDeletionPresenterTest {

    private val calls = mutableListOf<String>()

    /** Records each call; the bank blocks any token (answering "done"), this device's token is serial 1234. */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            val arg = a?.firstOrNull()
            // Block requests are logged as action, reason, the serial to block and the blocker
            // serial, for example "[DELETE USER_LOCALLY 5678 by null]"; string arguments are
            // logged in brackets.
            calls += m.name + when (arg) {
                is BlockMobileToken -> "[${arg.action} ${arg.actionReason} ${arg.tokenToBlockSerialNumber} by ${arg.tokenBlockerSerialNumber}]"
                is String -> "[$arg]"
                else -> ""
            }
            when {
                m.name == "getCurrentToken" -> Single.just(TokenInfo("key", "name", "9999991234"))
                // Any block request succeeds, and its head message "done" reappears in
                // showMessageAndNavigateHome.
                arg is BlockMobileToken -> Single.just(BlockMobileTokenResponse().apply { head.message = "done" })
                m.returnType == Completable::class.java -> Completable.complete()
                else -> null
            }
        } as T

    private fun delete(type: TokenDeletionType): List<String> {
        calls.clear()
        val token = TokenModel.fromResource(TokenResource("5678", TokenStatus.ACTIVE, null, null, null, "d1"))
        Schedulers.trampoline().let { TokenDeletionPresenter(fake(), fake(), fake(), it, it, CompositeDisposable(), fake()) }
            .apply { init(listOf(token), type) }
            .onDelete(token)
        // Keeps only bank calls, deletions, shows and navigation, so hideLoader and other calls
        // drop out of the compared lists.
        return calls.filter { it.startsWith("execute") || it.startsWith("delete") || it.startsWith("show") || it.startsWith("navigate") }
    }

    @Test
    fun eachKindOfDeletionBlocksTheTokenAtTheBankForItsReasonThenRemovesIt() {
        assertEquals(
            listOf("showTokenList", "showActivationTitle", "showActivationDescription", "showLoader",
                "execute[DELETE USER_LOCALLY 5678 by null]", "deleteTokenBySerialNumber[5678]", "showMessageAndNavigateHome[done]"),
            delete(TokenDeletionType.LOCALLY)
        )
        // Index 4 is the fifth kept call, the block request; a remote deletion names this device's
        // token as the blocker.
        assertEquals("execute[DELETE USER_REMOTELY 5678 by 1234]", delete(TokenDeletionType.REMOTELY)[4])
        // A reissue blocks with REISSUE and goes home without showing the bank's message.
        assertEquals(
            listOf("execute[REISSUE USER_LOCALLY 5678 by null]", "deleteTokenBySerialNumber[5678]", "navigateHome"),
            delete(TokenDeletionType.REISSUE).takeLast(3)
        )
    }
}

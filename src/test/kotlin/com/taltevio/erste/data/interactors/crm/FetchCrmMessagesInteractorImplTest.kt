/*
 * Checks the message interactor when no session is running. Proxy fakes log every API method name
 * in serverCalls and every stored list in stored. By default the session is the app's own
 * SessionHandler singleton from the Robolectric application. execute takes an invalidation flag:
 * false lets a cached list through, and true bypasses the cache.
 */
package com.taltevio.erste.data.interactors.crm

import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.models.UserContext
import com.taltevio.erste.data.models.crm.CrmMessage
import com.taltevio.erste.data.models.crm.CrmMessageList
import com.taltevio.erste.data.storage.Cache
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FetchCrmMessagesInteractorImplTest {

    /**
     * Gets one method name for each call made on the API fake, whatever the method.
     */
    private val serverCalls = mutableListOf<String>()
    /**
     * Gets the first argument of each storeCrmMessageList call, or null if it had none.
     */
    private val stored = mutableListOf<Any?>()

    /**
     * Routes every call on the proxied interface to answer by method name; methods the lambda does
     * not match return null.
     */
    private fun <T> fake(type: Class<T>, answer: (String, Array<out Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    /**
     * No one is logged in, as before the login screen: the session handler has no bound service.
     */
    private fun interactor(
        cachedList: CrmMessageList?,
        session: SessionHandler = SessionHandler.getInstance(RuntimeEnvironment.getApplication()),
        fromServer: List<CrmMessage> = emptyList()
    ) = FetchCrmMessagesInteractorImpl(
        fake(BankingApiService::class.java) { name, _ -> serverCalls += name; Single.just(fromServer) },
        session,
        fake(Preferences::class.java) { name, _ -> if (name == "getCurrentLanguage") Language.ENGLISH else null },
        fake(Cache::class.java) { name, args ->
            when (name) {
                "fetchCrmMessageList" -> cachedList?.let { Maybe.just(it) } ?: Maybe.empty<CrmMessageList>()
                "storeCrmMessageList" -> { stored += args?.get(0); null }
                else -> null
            }
        },
        UserContext.get()
    )

    @Test
    fun withoutSessionTheCachedListIsServedAndNotStoredAgain() {
        // An empty list is enough, because only whether the same list comes out is checked.
        val cachedList = CrmMessageList(emptyList()).apply { setCached() }

        // With false the cache is read first, and its list is emitted as is.
        interactor(cachedList).execute(false).test().assertValue(cachedList)

        // The API is never asked, so the cached list needs no session.
        assertTrue(serverCalls.isEmpty())
        // A list that came from the cache is not stored back.
        assertTrue(stored.isEmpty())
    }

    @Test
    fun invalidatingWithoutSessionSkipsTheCacheAndGivesNothing() {
        // With true the cached list is skipped. With no session there is nothing to ask, so the
        // Maybe completes empty.
        interactor(CrmMessageList(emptyList())).execute(true).test().assertComplete().assertNoValues()

        // Comparing against an empty list makes a failure print the method names that were called.
        assertEquals(emptyList<String>(), serverCalls)
    }
}

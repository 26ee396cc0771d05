/*
 * Checks the keep-alive ping interactor against a Call fake that logs every method name it
 * receives in callEvents. ping builds an answer whose head carries the given error code and hands
 * it back through enqueue. When the code is null, enqueue never answers. ping returns the
 * TestObserver of the interactor's stream.
 */
package com.taltevio.erste.data.interactors.home

import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.WebServiceInfoRequest
import com.taltevio.smartbanking.retrofit.model.response.WebServiceInfoResponse
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The marketplace screens keep the bank session alive with a web-service-info ping: it completes, fails, or is cancelled. */
@RunWith(RobolectricTestRunner::class)
class GetWebServiceInfoInteractorImplTest {

    /**
     * Gets the name of each method called on any Call fake, in order.
     */
    private val callEvents = mutableListOf<String>()

    /**
     * Routes every call on the proxied interface to answer by method name; methods the lambda does
     * not match return null.
     */
    private fun <T> fake(type: Class<T>, answer: (String, Array<out Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    /** The interactor with a bank whose answer has this head error code (null: it never answers). */
    private fun ping(errorCode: Int?) = GetWebServiceInfoInteractorImpl(fake(BankingApiService::class.java) { _, _ ->
        fake(Call::class.java) { name, args ->
            callEvents += name
            // Built on every call but read only by enqueue. A null code becomes 0 just so the
            // object can be built.
            val answer = WebServiceInfoResponse().apply { head.errorCode = errorCode ?: 0; head.format = "0999"; head.message = "Down" }
            @Suppress("UNCHECKED_CAST")
            if (name == "enqueue" && errorCode != null) (args!![0] as Callback<WebServiceInfoResponse>).onResponse(null, Response.success(answer))
            null
        }
    }).ping(WebServiceInfoRequest()).test()

    @Test
    fun anAvailableBankCompletesAndARefusalBecomesOnePingFailure() {
        // Code 0 completes the ping.
        ping(0).assertComplete()
        // Code 2 fails with a RuntimeException whose text is the fixed Ping failed, not the head's
        // message Down.
        ping(2).assertError { it is RuntimeException && it.message == "Ping failed" }
    }

    @Test
    fun disposingAWaitingPingCancelsItsCall() {
        // Disposing while the call is still waiting.
        ping(null).dispose()

        // Disposal cancels the call right after enqueue, with no other Call methods in between.
        assertEquals(listOf("enqueue", "cancel"), callEvents)
    }
}

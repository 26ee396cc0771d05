/*
 * Checks how the error-handling observer routes each failure to a screen's error listener. A proxy
 * listener records every callback with its arguments, with a message response reduced to its
 * message. A failed Single is subscribed with the observer, and the one callback it produced is
 * compared for each kind of failure.
 */
package com.taltevio.erste.data.rx

import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.ui.BaseMvp
import hr.taltevio.data.errors.Error
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import java.lang.reflect.Proxy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ErrorHandlingSingleObserverTest {

    /**
     * Subscribes a screen's listener to a failing call and gives the one callback it received, with
     * the server message or the error list it carried.
     */
    private fun callbackFor(error: Throwable): List<Any?> {
        val calls = mutableListOf<List<Any?>>()
        // Records the method name and arguments; a MessageResponse becomes its message string, so
        // expectations stay plain lists.
        val listener = Proxy.newProxyInstance(
            BaseMvp.ErrorListener::class.java.classLoader, arrayOf(BaseMvp.ErrorListener::class.java)
        ) { _, method, args ->
            calls += listOf(method.name) + args.orEmpty().map { if (it is MessageResponse) it.message else it }
            null
        } as BaseMvp.ErrorListener
        // Single.error fails synchronously on subscribe, so calls is filled by the time subscribe
        // returns.
        Single.error<String>(error).subscribe(object : ErrorHandlingSingleObserver<String>(listener, CompositeDisposable()) {
            override fun onSuccess(value: String) = error("no value expected")
        })
        // single() fails the test if the observer made no callback or more than one.
        return calls.single()
    }

    /**
     * An HTTP failure whose JSON body holds the message "status <code>", for example "status 400"
     * for 400.
     */
    private fun http(code: Int) = HttpException(
        Response.error<Any>(code, """{"message":"status $code"}""".toResponseBody("application/json".toMediaType()))
    )

    @Test
    fun eachFailureReachesTheScreenThroughItsOwnCallback() {
        // Each handled status code has its own callback, and the body's message is passed through.
        assertEquals(listOf("onBadRequest", "status 400"), callbackFor(http(400)))
        assertEquals(listOf("onUnauthorized", "status 401"), callbackFor(http(401)))
        assertEquals(listOf("onForbidden", "status 403"), callbackFor(http(403)))
        assertEquals(listOf("onNotFound", "status 404"), callbackFor(http(404)))
        assertEquals(listOf("onConflict", "status 409"), callbackFor(http(409)))
        assertEquals(listOf("onGone", "status 410"), callbackFor(http(410)))
        assertEquals(listOf("onInternalServerError", "status 500"), callbackFor(http(500)))
        // 502 has no callback of its own and falls to onUnknownError, without a message.
        assertEquals(listOf("onUnknownError"), callbackFor(http(502)))
        // An IOException is routed as a communication failure.
        assertEquals(listOf("onCommunicationError"), callbackFor(IOException("offline")))
        // Any other exception is unknown.
        assertEquals(listOf("onUnknownError"), callbackFor(IllegalStateException()))

        val errors = arrayListOf(Error("Račun je blokiran", 12))
        // A SoapException hands its error list to onError as it is.
        assertEquals(listOf("onError", errors), callbackFor(SoapException(errors)))
    }
}

/*
 * Drives an ErsteCallback subclass with hand-built Retrofit responses and checks which outcome it
 * reports. The anonymous callback copies whatever reaches onLoad or onError into the two fields.
 * The cases cover an error-free body and the session id it leaves in SoapProxy, an error under
 * format 0999, code 1 under two formats, an HTTP 503 status and a cancelled callback.
 */
package com.taltevio.smartbanking.retrofit.callback

import com.taltevio.smartbanking.retrofit.model.response.EmptyResponse
import hr.taltevio.data.errors.Error
import hr.taltevio.data.proxies.SoapProxy
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ErsteCallbackTest {

    private var loaded: EmptyResponse? = null
    private var errors: ArrayList<Error>? = null

    private val callback = object : ErsteCallback<EmptyResponse>() {
        override fun onLoad(data: EmptyResponse?) {
            loaded = data
        }

        override fun onError(errors: ArrayList<Error>?) {
            this@ErsteCallbackTest.errors = errors
        }
    }

    /**
     * Wraps an EmptyResponse with the given head values in a successful response and passes it
     * with a null call. Both fields are cleared first, so a case that reports nothing leaves them
     * null.
     */
    private fun respond(format: String, code: Int, message: String = "", session: String = "S1") {
        loaded = null
        errors = null
        callback.onResponse(null, Response.success(EmptyResponse().apply {
            head.format = format
            head.errorCode = code
            head.message = message
            head.sessionId = session
        }))
    }

    @Test
    fun loadsAnErrorFreeBodyAndKeepsItsSession() {
        respond("0201", 0, session = "S9")
        assertNotNull(loaded)
        assertEquals("S9", SoapProxy.getSessionId())
    }

    @Test
    fun blockingCodesOfFormat0999CarryTheServerMessageAsCritical() {
        respond("0999", 3, "Blocked")
        assertNull(loaded)
        assertEquals("Blocked", errors!![0].message)
        assertEquals(3, errors!![0].code)
        assertTrue(errors!![0].isCritical)
    }

    @Test
    fun codeOneIsSuccessOnlyForItsFormats() {
        respond("0409", 1)
        assertNotNull(loaded)

        respond("0201", 1, "No data")
        assertEquals("No data", errors!![0].message)

        // With code 1 under 0201 and an empty message, neither onLoad nor onError is expected to
        // run.
        respond("0201", 1)
        assertNull(loaded)
        assertNull(errors)
    }

    @Test
    fun serverFailureStatusIsReportedAsACommunicationError() {
        callback.onResponse(null, Response.error(503, "".toResponseBody()))
        assertEquals(5, errors!!.single().code)
    }

    @Test
    fun cancelledCallbackDeliversNothing() {
        callback.cancel()
        respond("0201", 0)
        assertNull(loaded)
    }
}

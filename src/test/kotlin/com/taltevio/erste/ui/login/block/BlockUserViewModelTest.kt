/*
 * Runs the block-user flow against a loopback HTTP server that answers every request with one
 * fixed SOAP reply carrying an error code and message. The server is created and started in a
 * field initializer, and the view model field is built only after it. submit fills in both fields,
 * submits, and pumps the main looper until an event arrives. The test checks that the reply's
 * error reaches the observer as a HandleErrors event.
 */
package com.taltevio.erste.ui.login.block

import android.app.Activity
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.taltevio.erste.EbcApplication
import com.taltevio.smartbanking.generated.Sources
import hr.taltevio.data.proxies.SoapProxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * Blocking one's own access, the refusal (its job test blocks the user): the bank's SOAP service is a local server on loopback, pointed at
 * through the app's own end-point setting.
 */
@RunWith(RobolectricTestRunner::class)
class BlockUserViewModelTest {

    /**
     * Port 0 lets the system pick a free port, and the real port is read back from address when
     * the end point is set below.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val answer = ("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><M_0002Response><head>" +
                "<SESSIO>S1</SESSIO><IPADRS>127.0.0.1</IPADRS><UPDATE>15.03.2024</UPDATE><UPDTIM>10:15:00</UPDTIM><FORMAT>0002</FORMAT>" +
                "<ERRCOD>13</ERRCOD><MESAGE>User unknown</MESAGE></head></M_0002Response></soap:Body></soap:Envelope>").toByteArray()
            // The length passed must equal the number of bytes written, because a positive length
            // fixes the size of the response body.
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
        // This is set inside the initializer, so it takes effect before the viewModel field below
        // is constructed; property initializers run in declaration order.
        SoapProxy.endPointUrl = "http://127.0.0.1:${address.port}/websvcmobile.asmx"
    }
    /**
     * The observer registered on the view model fills this list, and submit expects exactly one
     * entry.
     */
    private val events = mutableListOf<BlockUserEvent>()
    private val viewModel = BlockUserViewModel(
        EbcApplication.preferences(), Sources.getBlockUserSource(Robolectric.buildActivity(Activity::class.java).setup().get())
    ).apply { viewEventHandler().observeForever { events += it } }

    @After
    fun stopServer() = server.stop(0)

    private fun submit(): BlockUserEvent {
        viewModel.onUsernameChanged("jdoe")
        viewModel.onFullNameChanged("John Doe")
        viewModel.onSubmit()
        // The reply arrives asynchronously, so the loop sleeps and drains the main looper until an
        // event is posted or five seconds pass.
        val deadline = System.currentTimeMillis() + 5_000
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single throws if no event arrived before the deadline or if more than one did, so a
        // timeout fails here instead of hanging.
        return events.single()
    }

    @Test
    fun theBanksRefusalIsShown() {
        // The message and code come directly from MESAGE and ERRCOD in the canned reply.
        assertEquals(listOf("User unknown" to 13), (submit() as BlockUserEvent.HandleErrors).errors.map { it.message to it.code })
    }
}

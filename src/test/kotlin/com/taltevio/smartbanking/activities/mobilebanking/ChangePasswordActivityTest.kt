package com.taltevio.smartbanking.activities.mobilebanking

import android.os.Looper
import android.view.View
import com.sun.net.httpserver.HttpServer
import com.taltevio.erste.R
import com.taltevio.smartbanking.custom.PasswordPresenterField
import hr.taltevio.data.proxies.SoapProxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** The bank's SOAP service is a local server on loopback, pointed at through the app's own end-point setting. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {

    private val bodies = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            bodies += exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val answer = ("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><M_0104Response><head>" +
                "<SESSIO>S1</SESSIO><IPADRS>127.0.0.1</IPADRS><UPDATE>15.03.2024</UPDATE><UPDTIM>10:15:00</UPDTIM><FORMAT>0104</FORMAT>" +
                "<ERRCOD>0</ERRCOD></head></M_0104Response></soap:Body></soap:Envelope>").toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
        SoapProxy.endPointUrl = "http://127.0.0.1:${address.port}/websvcmobile.asmx"
    }

    @After
    fun stopServer() = server.stop(0)

    private fun submit(old: String, new: String, confirmation: String): ChangePasswordActivity {
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        listOf(R.id.oldPasswordField to old, R.id.newPasswordField to new, R.id.confirmPasswordField to confirmation).forEach { (id, text) ->
            activity.findViewById<PasswordPresenterField>(id)!!.editText.setText(text)
        }
        activity.findViewById<View>(R.id.submit_button)!!.performClick()
        val deadline = System.currentTimeMillis() + 5_000
        do {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!activity.isFinishing && System.currentTimeMillis() < deadline)
        return activity
    }

    @Test
    fun theOldAndTwiceTheNewPasswordAreSentToTheBankAndTheScreenClosesOnItsAnswer() {
        assertTrue(submit("1111", "2222", "2222").isFinishing)

        assertEquals(1, bodies.size)
        assertTrue(bodies[0], listOf(">1111</PASOLD>", ">2222</PASNW1>", ">2222</PASNW2>", "<M_0104 ").all { it in bodies[0] })
    }

    @Test
    fun nothingIsSentWhileAFieldIsEmpty() {
        assertTrue(!submit("1111", "2222", "").isFinishing)

        assertEquals(emptyList<String>(), bodies)
    }
}

/*
 * Runs a Source against a local HTTP server. The root context answers every request with status
 * 500 and an empty SOAP envelope. The api context records the request method and replies 200 with
 * no body. SoapProxy's endpoint points at the server, so a soap source lands on the root context,
 * while an http URL goes to the address given.
 */
package hr.taltevio.data.core

import com.sun.net.httpserver.HttpServer
import hr.taltevio.data.errors.BasicErrorHandler
import hr.taltevio.data.errors.ErrorException
import hr.taltevio.data.proxies.SoapProxy
import hr.taltevio.io.RestClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SoapSourceTest {
    /**
     * Port 0 lets the system pick a free port, which is read back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var requestMethod = ""

    @Before
    fun startServer() {
        server.createContext("/") { exchange ->
            val answer = "<soap:Envelope/>".toByteArray()
            exchange.sendResponseHeaders(500, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.createContext("/api") { exchange ->
            requestMethod = exchange.requestMethod
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        SoapProxy.endPointUrl = "http://127.0.0.1:${server.address.port}/websvcmobile.asmx"
    }

    @After
    fun stopServer() = server.stop(0)

    private fun source(url: String = "soap://M_0201") = object : Source(url, Format.SOAP, RuntimeEnvironment.getApplication()) {}
        .apply { errorDeserializer = BasicErrorHandler() }

    @Test
    fun serverErrorAndNoConnectionBecomeErrors() {
        assertEquals(500, fetchErrorCode())

        // With the server stopped the next fetch cannot connect, and that is expected to surface
        // as code -1.
        server.stop(0)
        assertEquals(-1, fetchErrorCode())
    }

    @Test
    fun httpSourceSendsTheMethodItIsGiven() {
        val source = source("http://127.0.0.1:${server.address.port}/api")
        source.setHttpMethod(RestClient.HttpMethod.DELETE)
        source.fetchData()
        assertEquals("DELETE", requestMethod)
    }

    /**
     * Returns the code of the single error the fetch throws, and fails the test if the fetch
     * returns normally; fail throws, so the final return is never reached.
     */
    private fun fetchErrorCode(): Int {
        try {
            source().fetchData()
        } catch (e: ErrorException) {
            return e.errors.single().code
        }
        fail("no error")
        return 0
    }
}

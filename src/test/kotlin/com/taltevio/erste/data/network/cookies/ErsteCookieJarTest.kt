/*
 * Tests the cookie jar. Cookies saved for a host are returned for requests to that host, and a
 * later cookie with the same name replaces the earlier one. Cookies can be injected by host name,
 * and clear empties the jar.
 */
package com.taltevio.erste.data.network.cookies

import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ErsteCookieJarTest {

    private val url = "https://mobile.bank.example/mb/login".toHttpUrl()

    /**
     * Path=/ makes the cookie match any path on the host.
     */
    private fun cookie(name: String, value: String) = Cookie.parse(url, "$name=$value; Path=/")!!

    /**
     * Sorted name=value pairs, so the comparison does not depend on the jar's order.
     */
    private fun sent(jar: ErsteCookieJar) = jar.loadForRequest(url).map { "${it.name}=${it.value}" }.sorted()

    @Test
    fun keepsOneCookiePerKeyAddsInjectedOnesAndClearsAll() {
        val jar = ErsteCookieJar()
        jar.saveFromResponse(url, listOf(cookie("ASP.NET_SessionId", "1"), cookie("a", "x")))
        jar.saveFromResponse(url, listOf(cookie("ASP.NET_SessionId", "2")))
        jar.addCookies(mapOf("bt" to "v"), "mobile.bank.example")

        assertEquals(listOf("ASP.NET_SessionId=2", "a=x", "bt=v"), sent(jar))
        // Cookies are not sent to another host.
        assertTrue(jar.loadForRequest("https://other.example/".toHttpUrl()).isEmpty())

        jar.clear()
        assertTrue(sent(jar).isEmpty())
    }
}

/*
 * Checks that the metadata handler reads the message from the head of a SOAP answer and keeps the
 * response code, and that it gives null for a 500 code or for no response.
 */
package com.taltevio.smartbanking.custom

import hr.taltevio.data.proxies.ProxyResponse
import hr.taltevio.data.typecasting.DefaultTypeCaster
import hr.taltevio.data.typecasting.TypeCaster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class ErsteMetadataHandlerTest {

    /**
     * A SOAP envelope whose head carries the message in MESAGE.
     */
    private val response = """
        <soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/"><soap:Body><M_0401Response>
        <head><SESSIO>S1</SESSIO><IPADRS>127.0.0.1</IPADRS><UPDATE>15.03.2024</UPDATE><UPDTIM>10:15:00</UPDTIM>
        <FORMAT>0401</FORMAT><ERRCOD>0</ERRCOD><MESAGE>Check the amount</MESAGE><MSGCOD>7</MSGCOD></head>
        </M_0401Response></soap:Body></soap:Envelope>
    """.trimIndent()

    // The app sets this global at start (DependentAppInitializer); every SOAP model needs it.
    @Before
    fun setTypeCaster() = TypeCaster.setGlobal(DefaultTypeCaster())

    @Test
    fun readsTheHeadMessageOfAnAnswer() {
        // The 200 passed with the answer comes back as responseCode.
        val metadata = ErsteMetadataHandler().getMetadata(ProxyResponse(response, 200)) as ErsteMetadata
        assertEquals("Check the amount", metadata.message)
        assertEquals(200, metadata.responseCode)
    }

    @Test
    fun givesNoMetadataForFailedCalls() {
        // The same body with 500 yields no metadata.
        assertNull(ErsteMetadataHandler().getMetadata(ProxyResponse(response, 500)))
        assertNull(ErsteMetadataHandler().getMetadata(null))
    }
}

/*
 * Serializes a sign request with two unsigned rows, one of them without a time, and checks
 * fragments of the written XML. It expects the fixed 0600 format in the web service namespace, the
 * date and time elements of the complete row, a nil element for the row without a time, and an
 * empty RESPON element for the empty challenge response.
 */
package com.taltevio.smartbanking.retrofit.model.requests

import org.junit.Assert.assertTrue
import org.junit.Test
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import java.io.StringWriter

class GroupKunaTransactionSignRequestTest {

    // The request converter writes this request with an annotation-strategy Persister.
    private fun xml(request: GroupKunaTransactionSignRequest) =
        StringWriter().also { Persister(AnnotationStrategy()).write(request, it) }.toString()

    @Test
    fun writesEachRowAsItsIdPairOrNilAndTheResponseAlways() {
        val xml = xml(GroupKunaTransactionSignRequest().apply {
            unsignedTransactionRows = arrayListOf(
                UnsignedTransactionRowRequest("20240315", "101500"),
                UnsignedTransactionRowRequest("20240315", null)
            )
            challengeResponse = ""
            matNumberClient = "1"
            matNumberUser = "2"
        })
        assertTrue(xml, xml.contains("<FORMAT xmlns=\"http://websvchrdev\">0600</FORMAT>"))
        assertTrue(xml, xml.contains("<TRNDAT>20240315</TRNDAT>"))
        assertTrue(xml, xml.contains("<TRNTIM>101500</TRNTIM>"))
        assertTrue(xml, xml.contains("<T_0600 xsi:nil=\"true\"/>"))
        assertTrue(xml, xml.contains("<RESPON xmlns=\"http://websvchrdev\"></RESPON>"))
    }
}

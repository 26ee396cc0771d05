/*
 * Checks the web app helpers computeOrigin and normalizeBase64 with example inputs.
 */
package com.taltevio.erste.ui.marketplace.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalStorageUtilTest {

    @Test
    fun originDropsPathAndDefaultPortOnly() {
        // For https, port 443 is dropped along with the path and query, while 8080 on http is
        // kept.
        assertEquals("https://shop.example.com", computeOrigin("https://shop.example.com:443/offers?id=1"))
        assertEquals("http://localhost:8080", computeOrigin("http://localhost:8080/app"))
    }

    @Test
    fun base64FromTheWebAppIsNormalisedOrRejected() {
        // The data URL prefix and the line break are removed and padding is added, so "YW\nI"
        // becomes "YWI=".
        assertEquals("YWI=", normalizeBase64("data:application/pdf;base64,YW\nI"))
        // The URL-safe characters - and _ become + and /, and the result is padded.
        assertEquals("+/8=", normalizeBase64("-_8"))
        // Five characters leave a remainder of one after grouping by four, which no padding can
        // fix, so the result is null. Blank input is also null.
        assertNull(normalizeBase64("YWJjZ"))
        assertNull(normalizeBase64("  "))
    }
}

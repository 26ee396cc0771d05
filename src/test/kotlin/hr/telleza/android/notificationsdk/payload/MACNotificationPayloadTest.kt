/*
 * Builds a token-shaped string from two base64url parts, a header and a claims object, joined by a
 * dot. It checks that MACNotificationPayload reads the token serial, transaction id, MAC values
 * and content map from the second part.
 */
package hr.telleza.android.notificationsdk.payload

import android.util.Base64
import org.json.JSONArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MACNotificationPayloadTest {

    private fun encode(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    @Test
    fun readsSigningClaimsFromSignedPart() {
        val claims = """{"tokenSN":"TS1","transactionId":"77","macValues":["12.50","HR12"],
            "content":{"format":"CARD_PAYMENT","choose":["a","b"],"ibis_trx_id":null}}"""

        val payload = MACNotificationPayload(encode("""{"alg":"RS256"}""") + "." + encode(claims))

        assertEquals("TS1", payload.tokenSN)
        assertEquals("77", payload.transactionId)
        assertArrayEquals(arrayOf("12.50", "HR12"), payload.macValues)
        assertEquals("CARD_PAYMENT", payload.content["format"])
        assertTrue(payload.content["choose"] is JSONArray)
        // The content map is expected to return a JSON null as plain null and a nested array as a
        // JSONArray.
        assertNull(payload.content["ibis_trx_id"])
    }
}

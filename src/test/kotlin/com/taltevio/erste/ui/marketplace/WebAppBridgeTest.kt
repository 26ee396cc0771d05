/*
 * Sends JSON action messages to WebAppBridge the way the web page would and checks the native
 * effects. OPEN_NATIVE_MODAL starts an activity, CLOSE_NATIVE_MODAL finishes the host, and
 * FILE_SEND hands a file over. The bridge is built over a plain AppCompatActivity, a web view
 * supplier that throws, and a callback that records each file as name, type and data.
 */
package com.taltevio.erste.ui.marketplace

import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.taltevio.erste.ui.marketplace.details.MarketplaceDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The marketplace web page drives the native screens through its JSON messages. */
@RunWith(RobolectricTestRunner::class)
class WebAppBridgeTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val files = mutableListOf<Triple<String, String, String>>()
    /**
     * The supplier throws if it is called, so any path that needs the web view fails these tests.
     */
    private val bridge = WebAppBridge(activity, { throw AssertionError("no web view needed") }) { name, type, data ->
        files += Triple(name, type, data)
    }

    @Test
    fun aProductOpensItsDetailsScreenAndCloseFinishesAPlainHost() {
        val status = bridge.postMessage("""{"action":"OPEN_NATIVE_MODAL","payload":{"url":"https://shop.example/p/1","title":"Loan"}}""")

        // postMessage returns a JSON status that names the handled action.
        assertEquals("""{"status":"ok","action":"OPEN_NATIVE_MODAL"}""", status)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MarketplaceDetailsActivity::class.java.name, started.component!!.className)
        assertEquals("https://shop.example/p/1", started.getStringExtra("url"))
        assertEquals("Loan", started.getStringExtra("title"))
        // Masking with FLAG_ACTIVITY_CLEAR_TOP checks that one flag, whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)

        bridge.postMessage("""{"action":"CLOSE_NATIVE_MODAL"}""")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun filesNeedTheirDataAndBrokenJsonGetsAnErrorStatus() {
        // The first message has data and reaches the callback typed as application/octet-stream.
        // The second lacks base64 and is not recorded.
        bridge.postMessage("""{"action":"FILE_SEND","payload":{"fileName":"offer.pdf","base64":"JVBERg=="}}""")
        bridge.postMessage("""{"action":"FILE_SEND","payload":{"fileName":"empty.pdf"}}""")
        assertEquals(listOf(Triple("offer.pdf", "application/octet-stream", "JVBERg==")), files)

        // Input that cannot be parsed returns an error status instead of throwing.
        assertEquals("""{"status":"error"}""", bridge.postMessage("{not json"))
    }
}

/*
 * Receives JSON messages that page scripts send through postMessage and turns each "action" into a
 * native step. That step opens MarketplaceDetailsActivity, closes through MarketplaceViewModel or
 * finishes the host, hands a base64 file to onFile, or writes a refreshed JWT into the WebView's
 * local storage. Parsing and the reply happen at once on the calling thread, while the action
 * itself is queued onto the UI thread. The WebView is fetched through getWebView only when a token
 * refresh needs it.
 */
package com.taltevio.erste.ui.marketplace

import android.content.Intent
import android.os.SystemClock
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.taltevio.erste.ui.marketplace.details.MarketplaceDetailsActivity
import com.taltevio.erste.ui.marketplace.utils.applyTokenInLocalStorage
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Handles messages posted from the front in the form of JSON:
 * { "action": "KEY", "payload": { ... } }
 */
class WebAppBridge(
    private val activity: AppCompatActivity,
    private val getWebView: () -> WebView,
    private val onFile: ((fileName: String, mimeType: String, base64: String) -> Unit)? = null
) {

    @Volatile private var lastMain401At: Long = 0L

    /**
     * Open the product detail screen in its own Activity.
     */
    private fun openProductDetail(url: String, title: String) {
        val intent = Intent(activity, MarketplaceDetailsActivity::class.java).apply {
            putExtra(MARKETPLACE_PRODUCT_URL, url)
            putExtra(MARKETPLACE_PRODUCT_TITLE, title)
            // CLEAR_TOP finishes any activities above an existing details screen in the task, so
            // repeated opens do not pile up details screens.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        activity.startActivity(intent)
    }

    /** Records the time at which a main-frame 401 response was seen. */
    fun markMainFrame401() {
        lastMain401At = SystemClock.uptimeMillis()
    }

    /** Entry point called from JavaScript; returns a JSON status string. */
    @JavascriptInterface
    fun postMessage(rawJson: String): String {
        return try {
            // A malformed string throws JSONException here, which the catch below turns into an
            // error status before anything is queued.
            val root = JSONObject(rawJson)
            val action = root.optString("action")
            // A missing or non-object payload becomes an empty object, so every optString below
            // falls back to its default or to an empty string.
            val payload = root.optJSONObject("payload") ?: JSONObject()

            // Starting or finishing activities and touching the WebView must happen on the main
            // thread. Called off it, this block runs later, so the status returned below only
            // means the message parsed, not that the action succeeded.
            activity.runOnUiThread {
                when (action) {
                    "OPEN_NATIVE_MODAL" -> {
                        val url = payload.optString(MARKETPLACE_PRODUCT_URL)
                        val title = payload.optString(MARKETPLACE_PRODUCT_TITLE) ?: "Details"
                       openProductDetail(url, title)
                    }
                    "CLOSE_NATIVE_MODAL" -> {
                        // Inside MarketplaceActivity the close goes through its view model, and
                        // any other host activity is simply finished.
                        val marketplaceActivity = (activity as? MarketplaceActivity)
                        if (marketplaceActivity != null) {
                            marketplaceActivity.viewModels<MarketplaceViewModel>().value.onLegacyCloseNow()
                        } else {
                            activity.finish()
                        }
                    }
                    "CLOSE_NATIVE_MODAL_YES" -> {
                        val marketplaceActivity = (activity as? MarketplaceActivity)
                        if (marketplaceActivity != null) {
                            marketplaceActivity.viewModels<MarketplaceViewModel>().value.onWebCloseYes()
                        } else {
                            activity.finish()
                        }
                    }
                    "CLOSE_NATIVE_MODAL_NO" -> {
                        // Unlike the two close actions above, a "no" answer has no fallback, so
                        // outside MarketplaceActivity it does nothing.
                        val marketplaceActivity = (activity as? MarketplaceActivity)
                        if (marketplaceActivity != null) {
                            marketplaceActivity.viewModels<MarketplaceViewModel>().value.onWebCloseNo()
                        }
                    }
                    "FILE_SEND" -> {
                        // For example, a payload with only base64 set reaches onFile as ("file",
                        // "application/octet-stream", data), while an empty base64 or a null
                        // onFile drops the message silently.
                        val fileName = payload.optString(MARKETPLACE_PAYLOAD_FILE_NAME, "file")
                        val mimeType = payload.optString(MARKETPLACE_PAYLOAD_MIME_TYPE, "application/octet-stream")
                        val base64   = payload.optString(MARKETPLACE_PAYLOAD_BASE64)
                        if (base64.isNotEmpty()) {
                            onFile?.invoke(fileName, mimeType, base64)
                        }
                    }
                    "JWT_TOKEN_REFRESH" -> {
                        // The token is read from the top level first and from payload only when
                        // that is empty, so a message carrying jwt inside payload works as well,
                        // and a blank result leaves local storage untouched.
                        val jwt = root.optString("jwt").ifEmpty { payload.optString("jwt") }
                        if (jwt.isNotBlank()) {
                            applyTokenInLocalStorage(getWebView(), jwt, "native:token-refreshed")
                        }
                    }
                    else -> {
                        Timber.w("Unknown action from JS: %s", action)
                    }
                }
            }

            // Unknown actions still get "ok" here, because the reply is built before the queued
            // block runs and echoes the action string as received.
            JSONObject().put("status", "ok").put("action", action).toString()
        } catch (e: JSONException) {
            Timber.e(e, "Invalid JSON payload")
            // Only JSONException is caught, and the error reply carries no action field.
            JSONObject().put("status", "error").toString()
        }
    }

    companion object {
        private const val MARKETPLACE_PAYLOAD_BASE64 = "base64"
        private const val MARKETPLACE_PAYLOAD_FILE_NAME = "fileName"
        private const val MARKETPLACE_PAYLOAD_MIME_TYPE = "mimeType"
        private const val MARKETPLACE_PRODUCT_TITLE = "title"
        private const val MARKETPLACE_PRODUCT_URL = "url"
    }
}

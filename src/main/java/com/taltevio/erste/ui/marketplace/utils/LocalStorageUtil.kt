/*
 * Helpers for a WebView-based marketplace screen, each independent of the others with no shared
 * state. One injects a session token into the page's localStorage and notifies page scripts
 * through a DOM event. Another reduces a URL to its origin. A third hands mailto, tel and sms
 * links to external apps and reports whether it did so. The last turns loose base64 text into
 * padded standard base64, or null when it cannot.
 */
package com.taltevio.erste.ui.marketplace.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.MailTo
import android.webkit.WebView
import android.widget.Toast
import androidx.core.net.toUri
import org.json.JSONObject

/**
 * The script removes and then sets session_token before dispatching the event, so page listeners
 * read the new value; any script error is swallowed silently, and a null webView makes the call a
 * no-op.
 */
internal fun applyTokenInLocalStorage(webView: WebView?, token: String, tokenRefreshedEvent: String) {
    // Embed the token and event name as properly quoted JS string literals.
    val js = """
        (function(){
          try {
            localStorage.removeItem('session_token');
            localStorage.setItem('session_token', ${JSONObject.quote(token)});
            window.dispatchEvent(new CustomEvent(${JSONObject.quote(tokenRefreshedEvent)}));
          } catch(e) {}
        })();
    """.trimIndent()

    // Always run on the main thread of the WebView
    webView?.post {
        // The result callback is null, so whether the script succeeded is never reported back.
        webView.evaluateJavascript(js, null)
    }
}

// Compute origin (scheme://host[:port]) of a URL, omitting the scheme's default port.
internal fun computeOrigin(anyUrl: String): String {
    val uri = anyUrl.toUri()
    val scheme = uri.scheme
    val defaultPort = when (scheme) {
        "https" -> 443; "http" -> 80; else -> -1
    }
    val port = if (uri.port == -1 || uri.port == defaultPort) "" else ":${uri.port}"
    return "$scheme://${uri.host}$port"
}
/**
 * Returns true when the link was routed to another app, false otherwise so the caller can treat it
 * as ordinary navigation.
 */
internal fun handleOutgoingUrl(activity: Activity, url: String): Boolean {
    return when {
        url.startsWith("mailto:", ignoreCase = true) -> {
            // Build a proper ACTION_SENDTO intent
            val mailto = MailTo.parse(url)
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                // The intent data stays a bare "mailto:" so only email apps match, while
                // recipients, subject and body travel as extras.
                data = "mailto:".toUri()
                // Prefill optional fields if present in the mailto:
                mailto.to?.let { putExtra(Intent.EXTRA_EMAIL, it.split(',').map { s -> s.trim() }.toTypedArray()) }
                mailto.cc?.takeIf { it.isNotEmpty() }?.let { putExtra(Intent.EXTRA_CC, it.split(',').map { s -> s.trim() }.toTypedArray()) }
                mailto.subject?.takeIf { it.isNotEmpty() }?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
                mailto.body?.takeIf { it.isNotEmpty() }?.let { putExtra(Intent.EXTRA_TEXT, it) }
            }
            try {
                activity.startActivity(Intent.createChooser(intent, "E-mail"))
            } catch (_: ActivityNotFoundException) {
                Toast.makeText(activity, "No email app found.", Toast.LENGTH_SHORT).show()
            }
            // Reports the link as handled even when no app could open it, since a toast was shown
            // instead.
            true
        }

        url.startsWith("tel:", ignoreCase = true) -> {
            try {
                activity.startActivity(Intent(Intent.ACTION_DIAL, url.toUri()))
            } catch (_: ActivityNotFoundException) {
                Toast.makeText(activity, "No dialer app found.", Toast.LENGTH_SHORT).show()
            }
            true
        }

        url.startsWith("sms:", ignoreCase = true) -> {
            try {
                activity.startActivity(Intent(Intent.ACTION_SENDTO, url.toUri()))
            } catch (_: ActivityNotFoundException) {
                Toast.makeText(activity, "No messaging app found.", Toast.LENGTH_SHORT).show()
            }
            true
        }

        else -> false
    }
}

/**
 * Example: "YQ" gains "==" to become "YQ==", and "a-b_" becomes "a+b/".
 */
internal fun normalizeBase64(input: String?): String? {
    if (input.isNullOrEmpty()) return null

    // Strip data-URL prefix (e.g., data:image/png;base64,...)
    val raw = input.substringAfter("base64,", input)

    // Remove whitespace/newlines
    val cleaned = raw.replace(Regex("\\s"), "")
    if (cleaned.isEmpty()) return null

    // Convert URL-safe base64 to standard
    val std = if (cleaned.any { it == '-' || it == '_' }) {
        cleaned.replace('-', '+').replace('_', '/')
    } else cleaned

    // Fix padding if needed
    val mod = std.length % 4
    // A length of 1 modulo 4 can never be valid base64, so it yields null.
    return when (mod) {
        0 -> std
        2 -> "$std=="
        3 -> "$std="
        else -> null // invalid base64 length
    }
}

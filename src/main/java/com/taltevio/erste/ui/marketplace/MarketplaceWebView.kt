/*
 * Shows a web page inside a WebView composable that receives a session token and a bridge to
 * native code. The remembered WebView registers a message listener forwarding page messages to
 * WebAppBridge, and one effect injects a compat script at each document start for the page's
 * origin. Another effect installs the client that tracks loading, runs the marketplace script on
 * pages of that origin and reports main-frame 401s. A launched effect seeds the token into
 * localStorage, then navigates; disposal wipes that origin's storage, all cookies and the cache
 * before destroying the view.
 */
package com.taltevio.erste.ui.marketplace

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.webkit.ScriptHandler
import androidx.webkit.WebViewCompat
import com.taltevio.erste.R
import com.taltevio.erste.ui.marketplace.utils.computeOrigin
import org.json.JSONObject

@Composable
fun MarketplaceWebView(
    token: String,
    url: String,
    urlLanguageHeaderValue: String,
    onWebViewReady: (WebView) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val isPageLoading = remember { mutableStateOf(true) }
    val finalUrl = remember(url, urlLanguageHeaderValue) {
        "${url}mbankingweb-android-5.1.0$urlLanguageHeaderValue"
    }
    // Declared outside remember so the client's 401 handler, set up in a later effect, can call
    // the bridge.
    lateinit var bridge: WebAppBridge
    val webView = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            onWebViewReady.invoke(this)
            // Bridge exposed to the web app's JavaScript, only in frames of finalUrl's origin
            bridge = WebAppBridge(context as MarketplaceActivity, { this }, null)
            // Each message with non-null data gets the bridge's return value as its reply;
            // messages with null data get none.
            WebViewCompat.addWebMessageListener(this, "mobileBridge", setOf(computeOrigin(finalUrl))) { _, message, _, _, reply ->
                message.data?.let { reply.postMessage(bridge.postMessage(it)) }
            }
        }
    }

    val compatHandler = remember { mutableStateOf<ScriptHandler?>(null) }

    DisposableEffect(Unit) {
        // The handle is kept so disposal can remove the injected script.
        compatHandler.value = WebViewCompat.addDocumentStartJavaScript(
            webView,
            context.loadRawJs(R.raw.bridge_compat),
            setOf(computeOrigin(finalUrl))
        )
        onDispose {
            compatHandler.value?.remove()
        }
    }

    DisposableEffect(Unit) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                isPageLoading.value = false
                // runCatching turns a url that computeOrigin cannot parse into null, so such pages
                // skip injection instead of crashing.
                val pageOrigin = runCatching { url?.let { computeOrigin(it) } }.getOrNull()
                if (pageOrigin != null && pageOrigin == computeOrigin(finalUrl)) {
                    val script = context.loadRawJs(R.raw.marketplace_script)
                    webView.evaluateJavascript(script, null)
                }
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                isPageLoading.value = true
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                if (request?.isForMainFrame == true) {
                    // Only main-frame 401s reach the bridge; subresource errors and other statuses
                    // are ignored.
                    if (errorResponse?.statusCode == 401) {
                        bridge.markMainFrame401()
                    }
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // Cancel by default the SSL error
                handler.cancel()
            }
        }

        // Deletes storage for finalUrl's origin only, but removes cookies for every site; destroy
        // runs last because clearCache needs a live view.
        onDispose {
            val origin = computeOrigin(finalUrl)
            runCatching { WebStorage.getInstance().deleteOrigin(origin) }
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            webView.clearCache(true)
            webView.destroy()
        }
    }

    LaunchedEffect(token, finalUrl) {
        val origin = computeOrigin(finalUrl)
        // Loaded with the origin as base URL so localStorage writes land in that origin's storage;
        // JSONObject.quote makes the token and URL valid JS string literals.
        val html = """
            <!doctype html><meta charset="utf-8">
            <script>
            (function(){
              try {
                localStorage.removeItem('session_token');
                localStorage.setItem('session_token', ${JSONObject.quote(token)});
              } catch(e) {}
              location.replace(${JSONObject.quote(finalUrl)});
            })();
            </script>
        """.trimIndent()
        // location.replace then swaps this bootstrap page for finalUrl without adding a history
        // entry.
        webView.loadDataWithBaseURL("$origin/", html, "text/html", "UTF-8", null)
    }

    WebViewWithLoading(
        webView,
        isPageLoading.value,
        dimensionResource(R.dimen.spacing_12x),
        modifier
    )
}

/**
 * Reads the whole raw resource as UTF-8 text and closes the stream even on failure.
 */
private fun Context.loadRawJs(@RawRes id: Int): String =
    resources.openRawResource(id).bufferedReader().use { it.readText() }

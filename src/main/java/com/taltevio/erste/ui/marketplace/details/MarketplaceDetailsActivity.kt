/*
 * Shows a marketplace product page in a WebView and connects it to the app. onCreate builds the
 * WebView and the back handler, then renders it once the view model reaches the Loaded state with
 * a token. The composable puts that token into the page's localStorage for the URL's origin. It
 * also listens on a "mobileBridge" channel, where handleWebMessage turns JSON actions into
 * navigation, close decisions, file hand-off or token refresh. View model events come back through
 * handleEvent as a toast or a jump to the PDF screen, and closeCommand finishes the activity.
 */
package com.taltevio.erste.ui.marketplace.details

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.webkit.ScriptHandler
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.taltevio.erste.R
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.marketplace.WebViewWithLoading
import com.taltevio.erste.ui.marketplace.pdf.MarketplacePdfActivity
import com.taltevio.erste.ui.marketplace.utils.PingEveryMinute
import com.taltevio.erste.ui.marketplace.utils.applyTokenInLocalStorage
import com.taltevio.erste.ui.marketplace.utils.computeOrigin
import com.taltevio.erste.ui.marketplace.utils.normalizeBase64
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

class MarketplaceDetailsActivity : BaseComposeMvvmActivity<MarketplaceDetailsState, MarketplaceDetailsEvent>() {
    @Inject
    @ViewModelInjection
    lateinit var viewModel: MarketplaceDetailsViewModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Intent extra keys read in onCreate. handleWebMessage writes the same keys as the literals
     * "url" and "title" when it opens a nested page.
     */
    companion object {
        const val MARKETPLACE_PRODUCT_URL = "url"
        const val MARKETPLACE_PRODUCT_TITLE = "title"
        const val EMAIL_PROVIDER_TITLE = "E-mail"
    }

    /**
     * Created in onCreate before setContent, because the composable, the back callback and the
     * close script all use this one instance.
     */
    lateinit var webView: WebView
    lateinit var title: String
    lateinit var uri: Uri

    @Composable
    private fun MarketplaceDetailsWebView(
        token: String,
        url: String,
        modifier: Modifier = Modifier
    ) {

        PingEveryMinute({ viewModel.pingWebService() })

        var loading: Boolean by remember { mutableStateOf(true) }

        // Remembered per url, so the origin is recomputed only when the url changes. It is the
        // only allowed origin for both the token script and the message listener, so pages on
        // other origins get neither.
        val origin = remember(url) { computeOrigin(url) }

        val activity = LocalContext.current as MarketplaceDetailsActivity

        // Kept in state so a later token or origin can remove the earlier injected script.
        var scriptHandler: ScriptHandler? by remember { mutableStateOf(null) }

        // 1) Token / origin change -> inject the token at document start for that origin
        LaunchedEffect(token, origin) {
            // If the feature is missing, nothing here writes the token into localStorage.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
                // The old script is removed first so that only the newest token's setter runs at
                // each document start. For example, going from token A to B leaves only the B
                // script.
                scriptHandler?.remove()
                // JSONObject.quote escapes the token into a quoted JavaScript string literal, so
                // quotes inside it cannot break the script.
                scriptHandler = WebViewCompat.addDocumentStartJavaScript(
                    webView,
                    "window.localStorage.setItem('jwt', ${JSONObject.quote(token)});",
                    setOf(origin)
                )
            }
        }

        // 2) JS message bridge
        DisposableEffect(origin) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
                // Each message's data goes to handleWebMessage. FILE_SEND results are passed on to
                // the view model's handlePdfDataUrl.
                WebViewCompat.addWebMessageListener(
                    webView,
                    "mobileBridge",
                    setOf(origin)
                ) { _, message, _, _, _ ->
                    activity.handleWebMessage(message.data) { fileName, mime, base64, title, share ->
                        activity.viewModel.handlePdfDataUrl(fileName, mime, base64, title, share)
                    }
                }
            }
            // Runs when the origin changes or the composable leaves. The listener is removed by
            // name, so the next origin can register "mobileBridge" again.
            onDispose {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
                    WebViewCompat.removeWebMessageListener(webView, "mobileBridge")
                }
            }
        }

        // 3) WebView client
        DisposableEffect(Unit) {
            // These callbacks drive the loading flag that WebViewWithLoading shows as progress.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    loading = true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    loading = false
                }
            }
            // Removes the last injected token script when the composable leaves.
            onDispose { scriptHandler?.remove() }
        }

        // 4) Initial load / reload on url
        LaunchedEffect(url) { webView.loadUrl(url) }

        WebViewWithLoading(webView, loading, modifier = modifier)
    }

    /**
     * Expects JSON shaped like {"action":..., "payload":{...}}. A null raw becomes "", the
     * JSONObject constructor throws on it, and the catch below logs the error.
     */
    private fun handleWebMessage(
        raw: String?,
        onFileSend: (fileName: String, mime: String, base64: String, title: String?, share: String?) -> Unit
    ) {

        try {
            val message = JSONObject(raw.orEmpty())
            val action = message.optString("action")
            val payload = message.optJSONObject("payload")

            when (action) {

                "OPEN_NATIVE_MODAL" -> {
                    // When the payload exists but has no url, this is "". When the payload is
                    // missing, it is null and the new activity receives no url.
                    val openUrl = payload?.optString("url")
                    // "Details" is used only when the payload is missing. A payload without a
                    // title gives "".
                    val title = payload?.optString("title") ?: "Details"
                    val intent = Intent(this, MarketplaceDetailsActivity::class.java).apply {
                        putExtra("url", openUrl)
                        putExtra("title", title)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    startActivity(intent)
                }

                "CLOSE_NATIVE_MODAL" -> viewModel.onLegacyCloseNow()

                "CLOSE_NATIVE_MODAL_YES" -> viewModel.onWebCloseYes()

                "CLOSE_NATIVE_MODAL_NO" -> viewModel.onWebCloseNo()

                "FILE_SEND" -> {
                    // The defaults apply only to missing keys. A missing payload makes fileName
                    // and mimeType null, and they become "" below.
                    val fileName = payload?.optString("fileName", "document.pdf")
                    val mimeType = payload?.optString("mimeType", "application/pdf")
                    val provider = payload?.optString("title", "")
                    val base64 = normalizeBase64(payload?.optString("base64", ""))
                    val share = payload?.optString("share", "YES")

                    // The file is handed on only when normalizeBase64 returns a value; otherwise
                    // an error is logged.
                    if (base64 != null) onFileSend(fileName ?: "", mimeType ?: "", base64, provider, share)
                    else Timber.e("Wrong Base64")
                }

                "JWT_TOKEN_REFRESH" -> {
                    // A top-level jwt takes precedence. For example,
                    // {"jwt":"a","payload":{"jwt":"b"}} yields "a", and with no top-level jwt it
                    // yields "b".
                    val jwtTop = message.optString("jwt")
                    val jwtInPayload = payload?.optString("jwt")
                    val jwt = when {
                        jwtTop.isNotEmpty() -> jwtTop
                        !jwtInPayload.isNullOrEmpty() -> jwtInPayload
                        else -> ""
                    }

                    // A blank token is ignored, so an empty refresh never overwrites the stored
                    // jwt.
                    if (jwt.isNotBlank()) {
                        applyTokenInLocalStorage(webView, jwt, "native:token-refreshed")
                    }
                }


                else -> Timber.w("Unknown action from JS: $action")
            }
        } catch (t: Throwable) {
            // Catches any failure while parsing or dispatching, so a bad message is logged instead
            // of crashing the activity.
            Timber.e(t, "Invalid web message")
        }
    }

    private fun onBackPress() {

        // Replaces the default back behaviour. The view model gets the close-script sender and
        // decides what to do with it.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onToolbarCloseClicked(::sendCloseNativeModalFromMarketplace)
        }
    }

    /**
     * Returns false when the WebView does not exist yet. True only means the script was submitted,
     * not that the page handled it.
     */
    private fun sendCloseNativeModalFromMarketplace(): Boolean {

        if (!::webView.isInitialized) {
            return false
        }

        // Fires a nativeAppEvent CustomEvent on window carrying the CLOSE_NATIVE_MODAL action, so
        // the page's own listener can react.
        val js = """
        window.dispatchEvent(new CustomEvent('nativeAppEvent', {
        detail: { action: 'CLOSE_NATIVE_MODAL', payload: {} }
        }));
    """.trimIndent()

        webView.evaluateJavascript(js, null)
        return true
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebViewWithCompat(webView: WebView) {

        webView.settings.apply {
            javaScriptEnabled = true
            // DOM storage must be on for the localStorage jwt written by the injected scripts.
            domStorageEnabled = true
            // Every load goes to the network rather than the HTTP cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = false
            builtInZoomControls = false
            displayZoomControls = false
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // Links asking for a new window are opened in the same WebView
                val link = webView.hitTestResult.extra ?: return false
                // Loads the tapped link from the hit test in this same WebView. Returning false
                // tells WebView that no new window was created.
                webView.loadUrl(link)
                return false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Resizes the layout when the keyboard opens, so page inputs stay visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        WindowCompat.setDecorFitsSystemWindows(window, true)

        // A missing extra becomes an empty url.
        val url = intent.getStringExtra(MARKETPLACE_PRODUCT_URL) ?: ""

        title = intent.getStringExtra(MARKETPLACE_PRODUCT_TITLE) ?: ""

        webView = WebView(this)
        setupWebViewWithCompat(webView)
        onBackPress()

        // Each closeCommand emission finishes the activity.
        lifecycleScope.launchWhenCreated {
            viewModel.closeCommand
                .collect { finish() }
        }

        setContent {
            val state = viewModel.viewComposeStateRender()
            // Nothing is rendered until the state is Loaded, because the page needs the token
            // before it loads.
            ErsteTheme { if (state is MarketplaceDetailsState.Loaded) MarketplaceDetailsWebView(state.token, url) }
        }
    }

    override fun onDestroy() {

        super.onDestroy()

        // Asks the view model to cancel its pending work after the activity's own teardown.
        viewModel.cancelPending()
    }

    override fun provideBaseViewModel(): MarketplaceDetailsViewModel = viewModel

    override fun handleEvent(event: MarketplaceDetailsEvent) {

        when (event) {

            is MarketplaceDetailsEvent.ShowToast -> {
                // Shows the same saved-file message whatever the event carries.
                Toast.makeText(this, getString(R.string.file_saved), Toast.LENGTH_LONG).show()
            }

            is MarketplaceDetailsEvent.ShowPdfInApp -> {
                // MarketplacePdfActivity receives the file uri, the title and the share flag under
                // these extra keys.
                val intent = Intent(this, MarketplacePdfActivity::class.java).apply {
                    putExtra("marketplace_pdf_uri", event.uri)
                    putExtra("marketplace_pdf_title", event.title)
                    putExtra("share", event.shareable)
                }
                startActivity(intent)
            }
        }
    }
}

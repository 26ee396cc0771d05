/*
 * Embeds an Android WebView in Compose, configured once from the flags and wired to the given
 * client, whose page-start and page-finish callbacks feed remembered state. That state drives a
 * centred progress spinner and a back handler that walks page history. The url is loaded at most
 * once, from the update block.
 */
package com.taltevio.erste.ui.shared.composables

import android.webkit.WebView

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.web.SecureWebViewClient

@Composable
fun WebView(
    modifier: Modifier = Modifier,
    url: String?,
    secureWebViewClient: SecureWebViewClient,
    showProgress: Boolean = true,
    javaScriptEnabled: Boolean = false,
    geolocationEnabled: Boolean = false,
    allowContentAccess: Boolean = false,
    allowFileAccess: Boolean = false
) {
    // Set by the factory so the back handler and update block can reach the view; null until then.
    val webView = remember { mutableStateOf<WebView?>(null) }
    val canGoBack = remember { mutableStateOf(false) }
    // Once true, later recompositions never call loadUrl again, even with a different url.
    val urlLoaded = remember { mutableStateOf(false) }
    // Starts true so the spinner shows before the first page-start callback.
    val isLoading = remember { mutableStateOf(true) }

    // Enabled only while the page has history; otherwise back presses go to outer handlers.
    BackHandler(enabled = canGoBack.value) {
        webView.value?.goBack()
    }

    Box {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    layoutParams = android.view.ViewGroup.LayoutParams(
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Applied once at creation; later changes to these flags do not reach an
                    // existing view.
                    with(settings) {
                        this.javaScriptEnabled = javaScriptEnabled
                        this.setGeolocationEnabled(geolocationEnabled)
                        this.allowContentAccess = allowContentAccess
                        this.allowFileAccess = allowFileAccess
                    }
                    secureWebViewClient.apply {
                        setOnPageStarted { view ->
                            isLoading.value = true
                            // Refreshed only when a page starts loading, and this value is what
                            // enables the back handler.
                            canGoBack.value = view.canGoBack()
                        }
                        setOnFinishedLoading {
                            isLoading.value = false
                        }
                    }
                    webViewClient = secureWebViewClient
                    webView.value = this
                }
            },
            update = { _ ->
                if (url != null && urlLoaded.value.not()) {
                    webView.value?.loadUrl(url)
                    // A null url leaves the flag false, so a url supplied later still loads.
                    urlLoaded.value = true
                }
            },
            modifier = modifier
                .fillMaxWidth()
                .testTag("WebView")
        )

        if (isLoading.value && showProgress) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("WebViewProgressIndicator"),
                color = colorResource(id = R.color.erste_blue)
            )
        }
    }
}

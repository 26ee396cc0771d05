/*
 * Shows a caller-owned WebView filling the available space and, while isLoading is true, lays a
 * translucent white layer with a centered spinner over it.
 */
package com.taltevio.erste.ui.marketplace

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebViewWithLoading(
    webView: WebView,
    isLoading: Boolean,
    topPadding: Dp = 0.dp,
    modifier: Modifier
) {
    // Box stacks its children in declaration order, so the overlay below is drawn over the web
    // content.
    Box(modifier = modifier.fillMaxSize()) {
        // The factory runs once per composition entry and reuses the caller's WebView.
        AndroidView(
            factory = { webView.apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) } },
            modifier = Modifier
                .fillMaxSize()
                .padding(top = topPadding)
        )
        if (isLoading) {
            // The overlay ignores topPadding and covers the whole box, including the strip above
            // the web view.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White.copy(alpha = 0.6f))
            ) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

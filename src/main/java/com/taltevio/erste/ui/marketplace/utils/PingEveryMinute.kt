/*
 * Calls onPing at once, then every 60 seconds, while the lifecycle is at least STARTED. Below that
 * state the loop is cancelled, and each return to STARTED pings again immediately; a new lifecycle
 * owner restarts the effect.
 */
package com.taltevio.erste.ui.marketplace.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
fun PingEveryMinute(onPing: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { // pauses when app is in background
            while (isActive) {
                onPing()
                delay(60_000)
            }
        }
    }
}

package com.beltetra.mobile.android.internal.core.domain.background.observing

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import broadcast.ReceiverRegistry
import net.ixsalor.Loggable

/**
 * Observes the screen going on and off while the app is in the background; keeps the last change.
 */
class BroadcastCollector : BroadcastReceiver(), Loggable {
    var lastAction: String? = null
        private set

    fun start(application: Application) {
        if (ReceiverRegistry.registered) return
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        application.registerReceiver(this, filter)
        ReceiverRegistry.registered = true
    }

    override fun onReceive(context: Context, intent: Intent) {
        lastAction = intent.action
    }
}

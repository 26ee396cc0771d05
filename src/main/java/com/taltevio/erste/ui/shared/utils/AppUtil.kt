package com.taltevio.erste.ui.shared.utils

import android.content.Context
import android.content.Intent

object AppUtil {

    /**
     * Clears the task and starts the launcher screen again, so the app goes through its start
     * (splash) anew.
     */
    fun restartApp(context: Context) {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(Intent.makeRestartActivityTask(launchIntent.component))
    }
}

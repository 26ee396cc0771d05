package com.taltevio.erste.data.security.beltetra

import android.Manifest
import android.content.Context
import android.view.InputEvent

/**
 * Hooks into the BeltetraApi fraud-detection SDK. The implementation checks the preference flag
 * before most calls.
 */
interface Beltetra {
    fun initialize(context: Context)
    fun stop()
    fun trackActiveScreen(screenName: String)
    fun dispatchInputEvent(event: InputEvent)
    fun enableProtectionAgainstAccessibility()
    fun getBeltetraCookies(): Map<String, String>?
    fun isBeltetraEnabled(): Boolean
    fun retryInitialize(context: Context)

    companion object {
        // Runtime permissions callers request before initialize. Only phone-state access is
        // listed.
        val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.READ_PHONE_STATE)
    }
}

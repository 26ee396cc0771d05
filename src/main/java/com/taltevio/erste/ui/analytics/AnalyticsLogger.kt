/*
 * Sends Firebase Analytics events tagged with the screen they came from, but only while the app
 * preferences have analytics enabled; the check runs on every call, so switching it off applies at
 * once.
 */
package com.taltevio.erste.ui.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.taltevio.erste.EbcApplication
import javax.inject.Inject

data class AnalyticsLogger @Inject constructor(val context: Context) {

    companion object {
        const val SCREEN_NAME = "naziv_ekrana"
    }

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun logEvent(event: AnalyticsEvents, screen: AnalyticsScreens) {
        if (EbcApplication.instance.appComponent.preferences.areAnalyticsEnabled()) {
            val params = Bundle().apply {
                putString(SCREEN_NAME, screen.screenName)
            }

            firebaseAnalytics.logEvent(event.eventName, params)
        }
    }
}

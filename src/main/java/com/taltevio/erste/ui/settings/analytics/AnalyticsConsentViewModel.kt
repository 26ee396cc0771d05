/*
 * Saves the user's analytics choice in Preferences, then emits the matching finish event; each
 * handler issues the preference write before emitting, so the choice is recorded whichever way the
 * screen closes.
 */
package com.taltevio.erste.ui.settings.analytics

import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import javax.inject.Inject

class AnalyticsConsentViewModel @Inject constructor(private val preferences: Preferences) : BaseViewModel<Unit, AnalyticsConsentEvent>() {

    fun onAccepted() {
        preferences.setAnalyticsEnabled(true)
        emitEvent(AnalyticsConsentEvent.AcceptAndFinish)
    }

    fun onDeclined() {
        preferences.setAnalyticsEnabled(false)
        emitEvent(AnalyticsConsentEvent.DeclineAndFinish)
    }

}

/*
 * Keeps the user's answer to the prompt in Preferences. Creating the view model marks the prompt
 * as shown, accepting enables the feature and cancelling disables it.
 */
package com.taltevio.erste.ui.beltetra

import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import javax.inject.Inject

class BeltetraPromptViewModel @Inject constructor(private val preferences: Preferences) :
    BaseViewModel<BeltetraPromptState, BeltetraPromptEvent>() {

    /**
     * Runs once per instance, so the prompt counts as shown even if the user leaves without
     * choosing.
     */
    init {
        preferences.setBeltetraPromptShown(true)
    }

    fun onAccepted() {
        preferences.isBeltetraEnabled = true
    }

    fun onCanceled() {
        preferences.isBeltetraEnabled = false
    }
}

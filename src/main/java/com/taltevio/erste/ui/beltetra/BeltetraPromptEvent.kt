/*
 * Events the view model can send to the prompt; Accept makes the activity request the permissions.
 */
package com.taltevio.erste.ui.beltetra

sealed class BeltetraPromptEvent {
    object Accept : BeltetraPromptEvent()
}

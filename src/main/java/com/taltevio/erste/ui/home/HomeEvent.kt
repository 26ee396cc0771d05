/*
 * Defines the closed set of one-off home events: messages, prompts, an options popup and
 * navigation targets, some carrying a message, menu items, URL, update or environment value.
 */
package com.taltevio.erste.ui.home

import com.taltevio.erste.ui.shared.views.menu.ErsteMenuItem
import com.taltevio.smartbanking.retrofit.model.Update

/**
 * Being sealed, a when over HomeEvent can cover every case without an else branch.
 */
sealed class HomeEvent {
    /**
     * Payload-free cases are singleton objects; cases with data are data classes, so events with
     * equal fields compare equal.
     */
    object ShowNoTokensMessage : HomeEvent()
    data class ShowMessage(val message: String) : HomeEvent()
    data class ShowAlertMessage(val header: String, val message: String) : HomeEvent()
    object ShowBeltetraPrompt : HomeEvent()
    object ShowAnalyticsPrompt : HomeEvent()
    data class ShowOptionsPopup(val items: List<ErsteMenuItem>) : HomeEvent()
    object NavigateToLoginWithSelection : HomeEvent()
    object NavigateToLoginWithToken : HomeEvent()
    object NavigateToLoginWithDisplayCard : HomeEvent()
    object NavigateToDemo : HomeEvent()
    object NavigateToCurrencyCalculator : HomeEvent()
    object NavigateToBanking : HomeEvent()
    object NavigateToAtms : HomeEvent()
    object NavigateToBranches : HomeEvent()
    object NavigateToContact : HomeEvent()
    /**
     * Nullable, so handlers must cope with a missing environment value.
     */
    data class ShowEnvToastMessage(val settingsEnvironmentValue: String?) : HomeEvent()
    data class NavigateToBannerUrl(val url: String) : HomeEvent()
    data class NavigateToUpdateActivity(val update: Update) : HomeEvent()
    object CheckUpgradeStatus : HomeEvent()
    object NavigateToMTokenLogin : HomeEvent()
    object ShowDemoDisclaimer : HomeEvent()
}

/*
 * Defines the events the settings logic hands to its screen. Four of them carry data: a list of
 * languages, a list of login methods, a locale or a URL. The other four are data-less singletons.
 */
package com.taltevio.erste.ui.settings

import java.util.Locale

sealed interface SettingsEvent {

    class ShowLanguageSelection(val languages: List<String>) : SettingsEvent

    class ShowLoginMethodSelection(val loginMethods: List<String>) : SettingsEvent

    class UpdateLanguage(val locale: Locale) : SettingsEvent

    class NavigateToAppInfo(val url: String) : SettingsEvent

    data object ShowEnvironmentSelection : SettingsEvent

    data object ShowEnvDialogAndRestartApplication : SettingsEvent

    data object ShowAnalyticsPrompt : SettingsEvent

    data object ShowBeltetraPrompt : SettingsEvent
}

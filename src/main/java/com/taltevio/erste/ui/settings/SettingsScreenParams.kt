/*
 * Bundles what the settings screen shows with the callbacks it fires, so the screen receives one
 * immutable object: current values come in through the fields, and user actions go back out
 * through the nested callbacks.
 */
package com.taltevio.erste.ui.settings

import com.taltevio.smartbanking.handlers.login.LoginMethod

data class SettingsScreenParams(
    val language: String,
    val rememberUsername: Boolean,
    val preferredLoginMethod: LoginMethod?,
    val soundEnabled: Boolean,
    val analyticsEnabled: Boolean,
    val beltetraEnabled: Boolean,
    val environment: String?,
    val updateData: UpdateData,
    val currentVersion: String,

    val callbacks: SettingsScreenCallbacks
) {
    /**
     * Callbacks that take a Boolean receive the new value, while the parameterless ones only
     * signal the action, so any chooser or navigation is left to the caller.
     */
    data class SettingsScreenCallbacks(
        val onNavigationIconClick: () -> Unit,
        val onChooseLanguage: () -> Unit,
        val onRememberUsernameChange: (Boolean) -> Unit,
        val onChoosePreferredLoginMethod: () -> Unit,
        val onSoundEnabledCheckedChange: (Boolean) -> Unit,
        val onNavigateToAppInfo: () -> Unit,
        val onAnalyticsEnabledCheckedChange: (Boolean) -> Unit,
        val onBeltetraEnabledChange: (Boolean) -> Unit,
        val onRateAppClick: () -> Unit,
        val onUpdateClick: () -> Unit,
        val onTellFriendClick: () -> Unit,
        val onDesignAndDevelopmentClick: () -> Unit,
        val onChooseEnvironment: () -> Unit,
    )
}

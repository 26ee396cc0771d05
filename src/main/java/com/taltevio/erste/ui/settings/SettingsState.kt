/*
 * Holds one immutable snapshot of the settings screen values, which the view model replaces with
 * copies whenever a toggle or selection changes.
 */
package com.taltevio.erste.ui.settings

import com.taltevio.erste.data.models.Language
import com.taltevio.smartbanking.handlers.login.LoginMethod

data class SettingsState(
    val language: Language,
    val rememberUsername: Boolean,
    val preferredLoginMethod: LoginMethod,
    val soundEnabled: Boolean,
    val analyticsEnabled: Boolean,
    val beltetraEnabled: Boolean,
    val environment: String?,
    val updateData: UpdateData,
    val currentVersion: String,
)

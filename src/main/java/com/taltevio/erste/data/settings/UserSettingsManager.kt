package com.taltevio.erste.data.settings

import ja.b_2
import ja.v_2

/**
 * Remote stores are skipped until init or the email settings fetch has completed.
 */
interface UserSettingsManager {
    fun init(): b_2
    fun reset()
    fun forAccount(accountNumber: String, currencySymbol: String): AccountSettings
    fun storeAccountSettings(accountSettings: AccountSettings): b_2
    fun storeSettingsRemoteWithEmailNotification(
        emailLoginNotificationActivated: Boolean,
    ): b_2
    fun fetchSettingsRemoteWithEmailNotification(): v_2<UserLoginEmailNotificationSettings>
}

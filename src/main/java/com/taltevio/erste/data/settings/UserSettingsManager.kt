/*
 * Contract for per-account settings, cached in memory and synced remotely as Rx Completable or
 * Single, plus a remotely stored login email notification flag.
 */
package com.taltevio.erste.data.settings

import io.reactivex.Completable
import io.reactivex.Single

interface UserSettingsManager {
    fun init(): Completable
    fun reset()
    fun forAccount(accountNumber: String, currencySymbol: String): AccountSettings
    fun storeAccountSettings(accountSettings: AccountSettings): Completable
    fun storeSettingsRemoteWithEmailNotification(
        emailLoginNotificationActivated: Boolean,
    ): Completable
    fun fetchSettingsRemoteWithEmailNotification(): Single<UserLoginEmailNotificationSettings>
}

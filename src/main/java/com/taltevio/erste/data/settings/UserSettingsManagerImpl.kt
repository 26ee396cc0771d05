/*
 * Keeps one in-memory UserSettings object and a flag recording whether the server's copy has been
 * loaded. init fetches and caches the settings, forAccount reads from that cache, and
 * storeAccountSettings edits the cache and then uploads the whole object. Uploads happen only once
 * the flag is set, so before a successful fetch the changes stay in memory only. reset clears
 * both, and an EOFException from either fetch counts as a successful load with defaults.
 */
package com.taltevio.erste.data.settings

import io.reactivex.Completable
import io.reactivex.Single
import java.io.EOFException
import javax.inject.Inject

class UserSettingsManagerImpl @Inject constructor(
    private val fetchUserSettingsInteractor: FetchUserSettingsInteractor,
    private val fetchUserEmailSettingsInteractor: FetchUserEmailSettingsInteractor,
    private val storeUserSettingsInteractor: StoreUserSettingsInteractor,
    private val storeUserEmailSettingsInteractor: StoreUserEmailSettingsInteractor,
) : UserSettingsManager {
    private var userSettings: UserSettings = UserSettings()
    /**
     * Shared gate for both remote store methods; it is set by either fetch and cleared by reset.
     */
    private var remoteSettingsReceived = false

    private fun storeSettingsRemote(): Completable = if (remoteSettingsReceived) {
        storeUserSettingsInteractor.execute(userSettings)
    } else Completable.complete()

    override fun init(): Completable =
        fetchUserSettingsInteractor.execute(Unit)
            .doOnSuccess {
                userSettings = it
                remoteSettingsReceived = true
            }
            .onErrorResumeNext { it: Throwable ->
                if (it is EOFException) {
                    // EOFException counts as received, falling back to default settings
                    remoteSettingsReceived = true
                    // The fallback object is not assigned to userSettings, so the cache keeps
                    // whatever it held before, usually the defaults.
                    Single.just(UserSettings())
                } else {
                    Single.error(it)
                }
            }
            .ignoreElement()

    override fun reset() {
        remoteSettingsReceived = false
        userSettings = UserSettings()
    }

    /**
     * Matches on both account number and currency, so "123"/"EUR" does not match "123"/"USD". On a
     * miss it returns a fresh default object that is not added to the list; it lasts only if
     * passed to storeAccountSettings.
     */
    override fun forAccount(accountNumber: String, currencySymbol: String): AccountSettings =
        userSettings.accountsSettings?.find { it.accountNumber == accountNumber && it.currencySymbol == currencySymbol }
            ?: AccountSettings(
                accountNumber,
                currencySymbol,
                true
            )

    /**
     * Upsert keyed on account number plus currency symbol: it replaces a matching entry in place,
     * appends otherwise, and creates the list if it is null.
     */
    override fun storeAccountSettings(accountSettings: AccountSettings): Completable {
        if (userSettings.accountsSettings == null) {
            userSettings.accountsSettings = mutableListOf(accountSettings)
        } else {
            userSettings.accountsSettings?.let {
                val accountSettingsPosition: Int = it.indexOfFirst { account ->
                    account.accountNumber == accountSettings.accountNumber && account.currencySymbol == accountSettings.currencySymbol
                }
                if (accountSettingsPosition != -1) {
                    it[accountSettingsPosition] = accountSettings
                } else {
                    it.add(accountSettings)
                }
            }
        }
        // When nothing has been fetched, this completes without a network call, but the local
        // change stays.
        return storeSettingsRemote()
    }

    override fun storeSettingsRemoteWithEmailNotification(
        emailLoginNotificationActivated: Boolean,
    ): Completable = if (remoteSettingsReceived) {
        // The email flag is sent straight through and is never cached in userSettings.
        storeUserEmailSettingsInteractor.execute(emailLoginNotificationActivated)
    } else Completable.complete()

    override fun fetchSettingsRemoteWithEmailNotification(): Single<UserLoginEmailNotificationSettings> =
        fetchUserEmailSettingsInteractor.execute(Unit)
            .doOnSuccess {
                // This also enables account-settings uploads, even if init never succeeded.
                remoteSettingsReceived = true
            }
            .onErrorResumeNext { it: Throwable ->
                if (it is EOFException) {
                    // EOFException counts as received, falling back to default settings
                    remoteSettingsReceived = true
                    Single.just(UserLoginEmailNotificationSettings())
                } else {
                    Single.error(it)
                }
            }
}

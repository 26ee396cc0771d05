package com.taltevio.erste.data.settings

import ja.b_2
import ja.v_2
import java.io.EOFException

class UserSettingsManagerImpl(
    private val fetchUserSettingsInteractor: FetchUserSettingsInteractor,
    private val fetchUserEmailSettingsInteractor: FetchUserEmailSettingsInteractor,
    private val storeUserSettingsInteractor: StoreUserSettingsInteractor,
    private val storeUserEmailSettingsInteractor: StoreUserEmailSettingsInteractor,
) : UserSettingsManager {
    private var userSettings: UserSettings = UserSettings()
    private var remoteSettingsReceived = false

    /**
     * Until a fetch completes, userSettings holds only local defaults, so nothing is sent.
     */
    private fun storeSettingsRemote(): b_2 = if (remoteSettingsReceived) {
        storeUserSettingsInteractor.execute(userSettings)
    } else b_2.g()

    override fun init(): b_2 =
        fetchUserSettingsInteractor.execute(Unit)
            .j {
                userSettings = it
                remoteSettingsReceived = true
            }
            .w {
                if (it is EOFException) {
                    // EOFException counts as received, falling back to default settings
                    remoteSettingsReceived = true
                    v_2.t(UserSettings())
                } else {
                    v_2.k(it)
                }
            }
            .s()

    /**
     * Clears the received flag, so remote stores are skipped until the next fetch.
     */
    override fun reset() {
        remoteSettingsReceived = false
        userSettings = UserSettings()
    }

    /**
     * Matches on number and currency together. A missing entry gets a default that is not added to
     * the list.
     */
    override fun forAccount(accountNumber: String, currencySymbol: String): AccountSettings =
        userSettings.accountsSettings?.find { it.accountNumber == accountNumber && it.currencySymbol == currencySymbol }
            ?: AccountSettings(
                accountNumber,
                currencySymbol,
                true
            )

    /**
     * Replaces the entry with the same number and currency, or appends, so each pair appears once.
     * The local change stays even when the remote store is skipped.
     */
    override fun storeAccountSettings(accountSettings: AccountSettings): b_2 {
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
        return storeSettingsRemote()
    }

    /**
     * Uses the same received flag as the account settings stores.
     */
    override fun storeSettingsRemoteWithEmailNotification(
        emailLoginNotificationActivated: Boolean,
    ): b_2 = if (remoteSettingsReceived) {
        storeUserEmailSettingsInteractor.execute(emailLoginNotificationActivated)
    } else b_2.g()

    override fun fetchSettingsRemoteWithEmailNotification(): v_2<UserLoginEmailNotificationSettings> =
        fetchUserEmailSettingsInteractor.execute(Unit)
            .j {
                // Also enables remote stores of account settings, though userSettings stays
                // unchanged.
                remoteSettingsReceived = true
            }
            .w {
                if (it is EOFException) {
                    // EOFException counts as received, falling back to default settings
                    remoteSettingsReceived = true
                    v_2.t(UserLoginEmailNotificationSettings())
                } else {
                    v_2.k(it)
                }
            }
}

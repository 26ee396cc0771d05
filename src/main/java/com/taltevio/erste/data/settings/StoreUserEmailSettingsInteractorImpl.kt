/*
 * Saves the login email notification flag. It wraps the Boolean in
 * UserLoginEmailNotificationSettings, serializes that with Gson and stores it as settings type 10
 * under the session's service id, completing when the API call completes. Example: true is sent as
 * {"mailLoginNotification":true}.
 */
package com.taltevio.erste.data.settings

import com.google.gson.Gson
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Completable
import javax.inject.Inject

class StoreUserEmailSettingsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val gson: Gson
) : StoreUserEmailSettingsInteractor {

    override fun execute(mailLoginNotificationActivated: Boolean): Completable {
        val mailNotificationSettings = UserLoginEmailNotificationSettings(mailLoginNotificationActivated)

        return bankingApiService.storeUserSettings(
            UserSettingsStoreRequest(
                serviceId = sessionHandler.clientInfo.serviceId,
                settingsType = 10,
                userSettingsJson = gson.toJson(mailNotificationSettings)
            )
        )
    }
}

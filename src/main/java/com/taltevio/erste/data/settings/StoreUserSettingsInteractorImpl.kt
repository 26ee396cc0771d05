package com.taltevio.erste.data.settings

import com.google.gson.Gson
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Completable
import javax.inject.Inject

class StoreUserSettingsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val gson: Gson
) : StoreUserSettingsInteractor {

    override fun execute(settings: UserSettings): Completable {
        // The settings are serialized whole to JSON by Gson and sent under type 5, the type
        // FetchUserSettingsInteractorImpl reads, with the session's service id.
        return bankingApiService.storeUserSettings(
            UserSettingsStoreRequest(
                serviceId = sessionHandler.clientInfo.serviceId,
                settingsType = 5,
                userSettingsJson = gson.toJson(settings)
            )
        )
    }
}

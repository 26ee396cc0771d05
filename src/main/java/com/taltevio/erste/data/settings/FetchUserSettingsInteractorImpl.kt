/*
 * Fetches the user settings from the banking API as settings type 5, using the current session's
 * service id; the UserSettings store interactor writes the same type.
 */
package com.taltevio.erste.data.settings

import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import kotlin.Unit
import javax.inject.Inject

class FetchUserSettingsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
) : FetchUserSettingsInteractor {

    override fun execute(param: Unit): Single<UserSettings> {
        return bankingApiService.fetchUserSettings(
            sessionHandler.clientInfo.serviceId,
            5
        )
    }
}

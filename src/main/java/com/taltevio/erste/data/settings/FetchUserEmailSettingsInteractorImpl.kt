/*
 * Fetches the login email notification settings from the banking API as settings type 10, using
 * the current session's service id. StoreUserEmailSettingsInteractorImpl writes the same type.
 */
package com.taltevio.erste.data.settings

import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import kotlin.Unit
import javax.inject.Inject

class FetchUserEmailSettingsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
) : FetchUserEmailSettingsInteractor {

    override fun execute(param: Unit): Single<UserLoginEmailNotificationSettings> {
        return bankingApiService.fetchUserEmailSettings(
            sessionHandler.clientInfo.serviceId,
            10
        )
    }
}

/*
 * Saves account contact data by sending the token, the current app language and the request body
 * to the API service.
 */
package com.taltevio.erste.data.interactors.accounts.contactdata

import com.taltevio.erste.data.models.accounts.contactdata.SaveAccountContactDataRequest
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.retrofit.NetBankingApiService
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody

class SaveAccountContactDataInteractorImpl @Inject constructor(
    private val apiService: NetBankingApiService,
    private val preferences: Preferences
) : SaveAccountContactDataInteractor {

    /**
     * The token is passed as given, without ApiUtils.getBearerHeader, and the language code comes
     * from Preferences, not from the request.
     */
    override fun execute(token: String, request: SaveAccountContactDataRequest): Single<ResponseBody> =
        apiService.saveContactData(token, preferences.currentLanguage.languageCode, request)
}

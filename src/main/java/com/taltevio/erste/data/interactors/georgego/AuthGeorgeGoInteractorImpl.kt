/*
 * Sends the caller's AuthGeorgeGoRequest to the banking API unchanged. No session data is added,
 * so the caller must fill every field.
 */
package com.taltevio.erste.data.interactors.georgego

import com.taltevio.erste.data.models.AuthGeorgeGoRequest
import com.taltevio.erste.data.models.AuthGeorgeGoResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class AuthGeorgeGoInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : AuthGeorgeGoInteractor {

    /**
     * The returned Single comes straight from the API service, so its scheduling and errors are
     * whatever the service defines.
     */
    override fun execute(param: AuthGeorgeGoRequest): Single<AuthGeorgeGoResponse> =
        bankingApiService.authorizeGeorgeGo(param)
}

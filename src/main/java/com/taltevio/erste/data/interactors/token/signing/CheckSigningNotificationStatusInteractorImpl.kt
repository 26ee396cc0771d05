/*
 * Asks the server for the status of one transaction signing notification, identified by token
 * serial number, one-time password and transaction id, and returns the service's Single unchanged.
 */
package com.taltevio.erste.data.interactors.token.signing

import com.taltevio.erste.data.models.token.signing.SigningNotificationStatusRequest
import com.taltevio.erste.data.models.token.signing.SigningNotificationStatusResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Default implementation of [CheckSigningNotificationStatusInteractor].
 * Checks the status of a transaction signing notification
 */
class CheckSigningNotificationStatusInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : CheckSigningNotificationStatusInteractor {

    override fun execute(request: SigningNotificationStatusRequest): Single<SigningNotificationStatusResponse> {
        // The three fields are passed positionally, so their order here must match the parameter
        // order of checkSigningNotificationStatus.
        return apiService.checkSigningNotificationStatus(
            request.tokenSerialNumber,
            request.oneTimePassword,
            request.transactionId
        )
    }
}

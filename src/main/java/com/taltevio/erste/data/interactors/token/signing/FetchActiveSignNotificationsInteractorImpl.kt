/*
 * Fetches active signing notifications by passing the token serial number and one-time password
 * from the request to BankingApiService, returning its Single list unchanged.
 */
package com.taltevio.erste.data.interactors.token.signing

import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationResource
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationsRequest
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchActiveSignNotificationsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : FetchActiveSignNotificationsInteractor {

    override fun execute(request: ActiveSignNotificationsRequest): Single<List<ActiveSignNotificationResource>> {
        // No transaction id is sent here, unlike the status and details lookups; the two values go
        // positionally in this order.
        return bankingApiService.fetchActiveSignNotifications(
            request.tokenSerialNumber,
            request.oneTimePassword
        )
    }
}

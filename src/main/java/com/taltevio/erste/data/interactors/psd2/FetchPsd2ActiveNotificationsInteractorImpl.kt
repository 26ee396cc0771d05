/*
 * Lists active signing notifications through Psd2ApiService.fetchActiveNotifications, using only
 * the token serial number and one-time password from the request.
 */
package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationResource
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationsRequest
import com.taltevio.erste.data.network.psd2.Psd2ApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchPsd2ActiveNotificationsInteractorImpl @Inject constructor(
    private val psd2ApiService: Psd2ApiService,
) : FetchPsd2ActiveNotificationsInteractor {

    /**
     * The list is returned without filtering or sorting, so an empty list from the service passes
     * through unchanged.
     */
    override fun execute(request: ActiveSignNotificationsRequest): Single<List<ActiveSignNotificationResource>> =
        psd2ApiService.fetchActiveNotifications(
            tokenSerialNumber = request.tokenSerialNumber,
            oneTimePassword = request.oneTimePassword
        )
}

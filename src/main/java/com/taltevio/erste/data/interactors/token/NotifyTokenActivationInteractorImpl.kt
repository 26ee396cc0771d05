/*
 * Reports token activation to the server, combining the caller's request with a device id that
 * Dagger injects under the TokenDeviceId qualifier.
 */
package com.taltevio.erste.data.interactors.token

import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.data.models.token.TokenActivationRequest
import com.taltevio.erste.di.qualifiers.TokenDeviceId
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class NotifyTokenActivationInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    @TokenDeviceId private val deviceId: String
) : NotifyTokenActivationInteractor {

    override fun execute(request: TokenActivationRequest): Single<MessageResponse> {
        // Callers never pass the device id; it is fixed for this instance's lifetime.
        return bankingApiService.notifyTokenActivation(deviceId, request)
    }
}

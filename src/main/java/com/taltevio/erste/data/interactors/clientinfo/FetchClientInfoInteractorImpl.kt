/*
 * Fetches client information by wrapping the callback-based BankingApiService.clientInfo call in a
 * Single. The request goes out only on subscription, and the subscription's emitter is handed to
 * RxSingleSoapCallback.
 */
package com.taltevio.erste.data.interactors.clientinfo

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.ClientInfoResponse
import com.taltevio.smartbanking.retrofit.model.requests.ClientInfoRequest
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implementation of [FetchClientInfoInteractor]
 *
 * @property bankingApiService Banking API service which is being used to fetch client information
 */
class FetchClientInfoInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : FetchClientInfoInteractor {

    override fun execute(request: ClientInfoRequest): Single<ClientInfoResponse> {
        // Each subscription enqueues a fresh call, so subscribing twice sends two requests.
        return Single.create {
            bankingApiService.clientInfo(request)
                .enqueue(object : RxSingleSoapCallback<ClientInfoResponse>(it) {
                    override fun onErrorCodeOne(body: ClientInfoResponse) {
                        super.onErrorCodeOne(body)
                    }
                })
        }
    }
}

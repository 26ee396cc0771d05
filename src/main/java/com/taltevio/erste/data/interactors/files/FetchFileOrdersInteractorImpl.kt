/*
 * Fetches a page of a national file group's orders by wrapping the banking API's enqueued call in
 * an RxJava Single.
 */
package com.taltevio.erste.data.interactors.files

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileDetailsRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileDetailsResponse
import io.reactivex.Single
import javax.inject.Inject

class FetchFileOrdersInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : FetchFileOrdersInteractor {

    /**
     * Nothing is sent until subscription, and each subscriber enqueues its own call. The emitter
     * goes to RxSingleSoapCallback, which ends the Single.
     */
    override fun execute(request: CorporateFileDetailsRequest): Single<CorporateFileDetailsResponse> =
        Single.create<CorporateFileDetailsResponse> { emitter ->
            apiService.fetchFileOrders(request).enqueue(RxSingleSoapCallback(emitter))
        }
}

/*
 * Fetches a page of a foreign file group's orders by turning the banking API's enqueued call into
 * an RxJava Single.
 */
package com.taltevio.erste.data.interactors.files

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.InternationalFileRequest
import com.taltevio.smartbanking.retrofit.model.response.InternationalFileResponse
import io.reactivex.Single
import javax.inject.Inject

class FetchForeignFileOrdersInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : FetchForeignFileOrdersInteractor {

    /**
     * The block runs once per subscription, so each subscriber sends a fresh request.
     * RxSingleSoapCallback receives the emitter it uses to end the Single.
     */
    override fun execute(request: InternationalFileRequest): Single<InternationalFileResponse> =
        Single.create<InternationalFileResponse> { emitter ->
            apiService.fetchForeignFileOrders(request).enqueue(RxSingleSoapCallback(emitter))
        }
}

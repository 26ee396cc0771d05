/*
 * Fetches one page of a SEPA direct debit file's orders by adapting the banking API's callback
 * call into an RxJava Single.
 */
package com.taltevio.erste.data.interactors.files

import com.taltevio.erste.data.models.files.SepaDirectDebitFileOrdersRequest
import com.taltevio.erste.data.models.files.SepaDirectDebitFileOrdersResponse
import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchSepaDirectDebitFileOrdersInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : FetchSepaDirectDebitFileOrdersInteractor {

    /**
     * Single.create defers the call until subscription, and each subscription enqueues a new
     * request. The emitter is handed to RxSingleSoapCallback to finish the Single.
     */
    override fun execute(request: SepaDirectDebitFileOrdersRequest): Single<SepaDirectDebitFileOrdersResponse> =
        Single.create<SepaDirectDebitFileOrdersResponse> { emitter ->
            apiService.fetchSepaDirectDebitFileOrders(request).enqueue(RxSingleSoapCallback(emitter))
        }
}

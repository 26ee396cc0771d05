/*
 * Fetches international dialing codes by wrapping the callback-based
 * BankingApiService.fetchInternationalDialingCodes call in a Single; the caller's request is sent
 * unchanged.
 */
package com.taltevio.erste.data.interactors.contact

import com.taltevio.erste.data.models.contact.InternationalDialingCodesRequest
import com.taltevio.erste.data.models.contact.InternationalDialingCodesResponse
import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implementation of [FetchInternationalDialingCodesInteractor]
 *
 * @property bankingApiService Api service used for sending request to api
 */
class FetchInternationalDialingCodesInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : FetchInternationalDialingCodesInteractor {

    override fun execute(
        request: InternationalDialingCodesRequest
    ): Single<InternationalDialingCodesResponse> {
        // Nothing is sent until subscription, and each subscription enqueues a new call with
        // RxSingleSoapCallback holding that subscription's emitter.
        return Single.create {
            bankingApiService.fetchInternationalDialingCodes(request).enqueue(RxSingleSoapCallback(it))
        }
    }
}

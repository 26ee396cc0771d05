/*
 * Fetches the SEPA file list by forcing the request's direction and file type, then wrapping the
 * service's callback-style call in a Single.
 */
package com.taltevio.erste.data.interactors.token.signing

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.smartbanking.enums.Direction
import com.taltevio.smartbanking.enums.FileType
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFilesListRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateFilesListResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * Default implementation of [FetchSignFileInteractor]. Fetches the list of SEPA files for signing
 * [CorporateFilesListResponse]
 */
class FetchSignFileInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : FetchSignFileInteractor {

    override fun execute(request: CorporateFilesListRequest): Single<CorporateFilesListResponse> {
        // This body runs on each subscription, so every subscriber triggers a new request.
        return Single.create { emitter ->
            with(request) {
                // Overwrites whatever the caller set and mutates the caller's own request object.
                direction = Direction.INITIAL
                fileType = FileType.SEPA
            }
            // The call is enqueued asynchronously; the outcome reaches subscribers only through
            // the emitter given to RxSingleSoapCallback.
            apiService.fetchSignFile(request).enqueue(RxSingleSoapCallback(emitter))
        }
    }
}

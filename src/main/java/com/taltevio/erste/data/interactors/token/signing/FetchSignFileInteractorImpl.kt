package com.taltevio.erste.data.interactors.token.signing

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.smartbanking.enums.Direction
import com.taltevio.smartbanking.enums.FileType
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFilesListRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateFilesListResponse
import ja.v_2

/**
 * Default implementation of [FetchSignFileInteractor]. Fetches the list of SEPA files for signing
 * [CorporateFilesListResponse]
 */
class FetchSignFileInteractorImpl(
    private val apiService: BankingApiService
) : FetchSignFileInteractor {

    override fun execute(request: CorporateFilesListRequest): v_2<CorporateFilesListResponse> {
        return v_2.e { emitter ->
            with(request) {
                // Direction and file type are written onto the caller's own request object,
                // overwriting any values it set and mutating that instance before sending.
                direction = Direction.INITIAL
                fileType = FileType.SEPA
            }
            apiService.fetchSignFile(request).Q(RxSingleSoapCallback(emitter))
        }
    }
}

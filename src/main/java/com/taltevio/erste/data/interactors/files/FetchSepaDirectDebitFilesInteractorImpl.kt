/*
 * Fetches a file group's SEPA direct debit files by adapting the banking API's enqueued call into
 * an RxJava Single.
 */
package com.taltevio.erste.data.interactors.files

import com.taltevio.erste.data.models.files.SepaDirectDebitFilesRequest
import com.taltevio.erste.data.models.files.SepaDirectDebitFilesResponse
import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchSepaDirectDebitFilesInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : FetchSepaDirectDebitFilesInteractor {

    /**
     * Each subscription runs this block and so enqueues its own request. RxSingleSoapCallback gets
     * the emitter through which the Single ends.
     */
    override fun execute(request: SepaDirectDebitFilesRequest): Single<SepaDirectDebitFilesResponse> =
        Single.create<SepaDirectDebitFilesResponse> { emitter ->
            apiService.fetchSepaDirectDebitFiles(request).enqueue(RxSingleSoapCallback(emitter))
        }
}

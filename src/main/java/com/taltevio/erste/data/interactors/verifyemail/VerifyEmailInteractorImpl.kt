package com.taltevio.erste.data.interactors.verifyemail

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.VerifyEmailRequest
import com.taltevio.smartbanking.retrofit.model.response.EmptyVerifyEmailResponse
import io.reactivex.Single
import javax.inject.Inject

class VerifyEmailInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : VerifyEmailInteractor {

    /**
     * The service call sits inside the lambda given to Single.create, and its reply reaches the emitter
     * through RxSingleSoapCallback.
     */
    override fun execute(request: VerifyEmailRequest): Single<EmptyVerifyEmailResponse> =
        Single.create<EmptyVerifyEmailResponse> { emitter ->
            bankingApiService.verifyEmail(request)
                .enqueue(RxSingleSoapCallback(emitter))
        }
}

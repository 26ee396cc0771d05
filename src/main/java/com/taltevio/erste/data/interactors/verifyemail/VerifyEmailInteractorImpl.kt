package com.taltevio.erste.data.interactors.verifyemail

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.VerifyEmailRequest
import com.taltevio.smartbanking.retrofit.model.response.EmptyVerifyEmailResponse
import ja.v_2
import javax.inject.Inject

class VerifyEmailInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : VerifyEmailInteractor {

    /**
     * The service call sits inside the lambda given to v_2.e, and its reply reaches the emitter
     * through RxSingleSoapCallback.
     */
    override fun execute(request: VerifyEmailRequest): v_2<EmptyVerifyEmailResponse> =
        v_2.e<EmptyVerifyEmailResponse> { emitter ->
            bankingApiService.verifyEmail(request)
                .Q(RxSingleSoapCallback(emitter))
        }
}

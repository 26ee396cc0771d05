/*
 * Implements the payment-order filter interactor by handing the filter request straight to
 * BankingApiService, with Dagger supplying the service through the @Inject constructor.
 */
package com.taltevio.erste.data.interactors.payments

import com.taltevio.erste.data.models.payments.PaymentOrdersFilterRequest
import com.taltevio.erste.data.models.payments.PaymentOrdersFilterResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class PaymentOrderFilterImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : PaymentOrderFilterInteractor {

    /**
     * Returns the service's Single as is, adding no mapping, retry or error handling of its own.
     */
    override fun execute(param: PaymentOrdersFilterRequest): Single<PaymentOrdersFilterResponse> =
        bankingApiService.getFilteredPayments(param)

}

/*
 * Fulfils the monthly invoice contract by passing each request straight to the banking API
 * service, with no mapping or caching.
 */
package com.taltevio.erste.data.interactors.corporate.invoice

import com.taltevio.erste.data.models.corporate.invoice.MonthlyInvoiceRequest
import com.taltevio.erste.data.models.corporate.invoice.MonthlyInvoiceResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

internal class MonthlyInvoiceInteractorImpl @Inject constructor(private val bankingApiService: BankingApiService) : MonthlyInvoiceInteractor {
    /**
     * The request goes through unchanged, and any failure reaches callers as the error of the
     * returned Single.
     */
    override fun execute(param: MonthlyInvoiceRequest): Single<MonthlyInvoiceResponse> = bankingApiService.getMonthlyInvoice(param)
}

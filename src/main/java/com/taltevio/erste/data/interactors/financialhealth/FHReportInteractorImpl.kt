/*
 * Returns the banking API's financial health report Single unchanged; when the call runs and how
 * it fails is up to that Single.
 */
package com.taltevio.erste.data.interactors.financialhealth

import com.taltevio.erste.data.models.financialhealth.FHReportResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class FHReportInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : FHReportInteractor {

    override fun execute(param: Unit): Single<FHReportResponse> = bankingApiService.getFinancialHealthReport()
}

/*
 * Loads the SEPA payment code list through the banking API service's getCodeList. The Unit
 * parameter is ignored, and the Single is returned without any change.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.models.sepa.response.SepaPaymentCodeListResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class SepaCodeListInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : SepaCodeListInteractor {

    override fun execute(param: Unit): Single<SepaPaymentCodeListResponse> {
        return apiService.getCodeList()
    }
}

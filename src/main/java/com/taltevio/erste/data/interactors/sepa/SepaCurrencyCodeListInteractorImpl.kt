/*
 * Loads the SEPA currency code list through the banking API service's getCurrencyCodeList. The
 * Unit parameter is ignored, and the Single is returned without any change.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.models.sepa.response.SepaCurrencyCodeResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class SepaCurrencyCodeListInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : SepaCurrencyCodeListInteractor {

    override fun execute(param: Unit): Single<SepaCurrencyCodeResponse> {
        return apiService.getCurrencyCodeList()
    }
}

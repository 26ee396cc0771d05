/*
 * Looks up BIC data for a given IBAN string by handing it straight to the banking API service,
 * with no checks or changes to the input.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.models.sepa.response.SepaBICByIBANResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class BICByIBANInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : BICByIBANInteractor {

    override fun execute(param: String): Single<SepaBICByIBANResponse> {
        return apiService.getBICByIBANList(param)
    }
}

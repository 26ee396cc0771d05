/*
 * Loads the SEPA bank list through the banking API service's getBankList. The Unit parameter is
 * ignored, so every call makes the same request without arguments.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.models.sepa.response.SepaErsteGroupBankResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class SepaBankingListInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : SepaBankingListInteractor {

    override fun execute(param: Unit): Single<SepaErsteGroupBankResponse> {
        return apiService.getBankList()
    }
}

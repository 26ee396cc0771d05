package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.models.sepa.response.SepaErsteGroupBankResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import ja.v_2

class SepaBankingListInteractorImpl(
    private val apiService: BankingApiService
) : SepaBankingListInteractor {

    /**
     * param is ignored; every call issues a fresh getBankList request, and nothing is cached here.
     */
    override fun execute(param: Unit): v_2<SepaErsteGroupBankResponse> {
        return apiService.getBankList()
    }
}

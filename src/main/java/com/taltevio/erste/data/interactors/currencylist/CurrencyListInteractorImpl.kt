/*
 * Loads the currency list from the public API service rather than the banking one, and ignores the
 * Unit argument.
 */
package com.taltevio.erste.data.interactors.currencylist

import com.taltevio.erste.data.models.currencylist.CurrencyListResponse
import com.taltevio.smartbanking.retrofit.PublicApiService
import io.reactivex.Single
import javax.inject.Inject

internal class CurrencyListInteractorImpl @Inject constructor(private val publicApiService: PublicApiService) : CurrencyListInteractor {
    override fun execute(param: Unit): Single<CurrencyListResponse> = publicApiService.getCurrencyList()
}

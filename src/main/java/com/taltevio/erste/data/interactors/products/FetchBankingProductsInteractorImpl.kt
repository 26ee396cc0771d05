/*
 * Loads banking offers through PublicApiService with no token or header argument, and returns the
 * service's Single unchanged.
 */
package com.taltevio.erste.data.interactors.products

import com.taltevio.erste.data.models.products.BankingOffersResponse
import com.taltevio.smartbanking.retrofit.PublicApiService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Fetches all available banking products.
 */
class FetchBankingProductsInteractorImpl @Inject constructor(
    private val publicApiService: PublicApiService
) : FetchBankingProductsInteractor {

    /**
     * param is Unit and ignored; it exists only to fit the Interactor contract.
     */
    override fun execute(param: Unit): Single<BankingOffersResponse> = publicApiService.fetchBankingOffers()
}

package com.taltevio.erste.data.interactors.products

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.products.BankingOffersResponse
import io.reactivex.Single

/**
 * Fetches all available banking products.
 * [Unit] argument passed in.
 * Stream holding [BankingOffersResponse].
 */
interface FetchBankingProductsInteractor : Interactor<Unit, Single<BankingOffersResponse>>

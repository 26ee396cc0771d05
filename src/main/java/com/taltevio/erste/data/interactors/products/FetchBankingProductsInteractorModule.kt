/*
 * Dagger module, written as an abstract class with an abstract @Binds method, that maps
 * FetchBankingProductsInteractorImpl to FetchBankingProductsInteractor.
 */
package com.taltevio.erste.data.interactors.products

import dagger.Binds
import dagger.Module

/**
 * Module that provides dependencies for [FetchBankingProductsInteractor].
 */
@Module
abstract class FetchBankingProductsInteractorModule {

    @Binds
    abstract fun interactor(
        interactor: FetchBankingProductsInteractorImpl,
    ): FetchBankingProductsInteractor
}

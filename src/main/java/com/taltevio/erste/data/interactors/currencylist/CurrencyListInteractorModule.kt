/*
 * Dagger module binding the currency list contract to its public-API implementation.
 */
package com.taltevio.erste.data.interactors.currencylist

import dagger.Binds
import dagger.Module

@Module
internal interface CurrencyListInteractorModule {
    @Binds
    fun interactor(interactor: CurrencyListInteractorImpl): CurrencyListInteractor
}

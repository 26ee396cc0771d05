/*
 * Dagger module that binds SepaCurrencyCodeListInteractorImpl to the
 * SepaCurrencyCodeListInteractor interface.
 */
package com.taltevio.erste.data.interactors.sepa

import dagger.Binds
import dagger.Module

@Module
interface SepaCurrencyCodeListInteractorModule {

    @Binds
    fun interactor(interactor: SepaCurrencyCodeListInteractorImpl): SepaCurrencyCodeListInteractor
}

/*
 * Dagger module that supplies BICByIBANInteractorImpl wherever BICByIBANInteractor is injected.
 */
package com.taltevio.erste.data.interactors.sepa

import dagger.Binds
import dagger.Module

@Module
interface BicByIbanInteractorModule {

    @Binds
    fun interactor(interactor: BICByIBANInteractorImpl): BICByIBANInteractor
}

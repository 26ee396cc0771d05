/*
 * Dagger module that binds SepaPaymentSigningInteractorImpl to the SepaPaymentSigningInteractor
 * interface.
 */
package com.taltevio.erste.data.interactors.sepa

import dagger.Binds
import dagger.Module

@Module
interface SepaPaymentSigningInteractorModule {

    @Binds
    fun interactor(interactor: SepaPaymentSigningInteractorImpl): SepaPaymentSigningInteractor
}

/*
 * Dagger module that supplies SepaPaymentTemplateTransactionInteractorImpl wherever
 * SepaPaymentTemplateTransactionInteractor is injected.
 */
package com.taltevio.erste.data.interactors.sepa

import dagger.Binds
import dagger.Module

@Module
interface SepaPaymentTemplateTransactionInteractorModule {

    @Binds
    fun interactor(interactor: SepaPaymentTemplateTransactionInteractorImpl): SepaPaymentTemplateTransactionInteractor
}

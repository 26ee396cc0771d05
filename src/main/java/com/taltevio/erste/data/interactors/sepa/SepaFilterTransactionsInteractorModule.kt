/*
 * Dagger module that binds SepaFilterTransactionsInteractorImpl to the
 * SepaFilterTransactionsInteractor interface.
 */
package com.taltevio.erste.data.interactors.sepa

import dagger.Binds
import dagger.Module

@Module
interface SepaFilterTransactionsInteractorModule {

    @Binds
    fun interactor(interactor: SepaFilterTransactionsInteractorImpl): SepaFilterTransactionsInteractor
}

/*
 * Dagger module that binds ReturnFundsEmailInteractorImpl as the implementation of
 * ReturnFundsEmailInteractor.
 */
package com.taltevio.erste.data.interactors.payments.returnfunds

import dagger.Binds
import dagger.Module

@Module
abstract class ReturnFundsEmailInteractorModule {

    @Binds
    abstract fun interactor(interactor: ReturnFundsEmailInteractorImpl): ReturnFundsEmailInteractor
}

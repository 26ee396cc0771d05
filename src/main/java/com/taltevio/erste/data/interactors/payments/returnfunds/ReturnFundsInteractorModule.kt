/*
 * Dagger module that binds ReturnFundsInteractorImpl to the ReturnFundsInteractor interface for
 * injection.
 */
package com.taltevio.erste.data.interactors.payments.returnfunds

import dagger.Binds
import dagger.Module

@Module
abstract class ReturnFundsInteractorModule {

    @Binds
    abstract fun interactor(interactor: ReturnFundsInteractorImpl): ReturnFundsInteractor
}

/*
 * Dagger module that binds FetchLimitsInteractorImpl to the FetchLimitsInteractor interface.
 */
package com.taltevio.erste.data.interactors.limits

import dagger.Binds
import dagger.Module

@Module
abstract class FetchLimitsInteractorModule {

    @Binds
    abstract fun interactor(interactor: FetchLimitsInteractorImpl): FetchLimitsInteractor
}

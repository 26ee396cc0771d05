/*
 * Dagger module that binds SaveLimitsInteractorImpl to the SaveLimitsInteractor interface.
 */
package com.taltevio.erste.data.interactors.limits

import dagger.Binds
import dagger.Module

@Module
abstract class SaveLimitsInteractorModule {

    @Binds
    abstract fun interactor(interactor: SaveLimitsInteractorImpl): SaveLimitsInteractor
}

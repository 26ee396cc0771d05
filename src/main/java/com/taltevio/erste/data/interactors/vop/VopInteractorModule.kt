/*
 * Dagger module exposing VopInteractorImpl as the singleton-scoped VopInteractor binding.
 */
package com.taltevio.erste.data.interactors.vop

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class VopInteractorModule {

    @Singleton
    @Binds
    abstract fun interactor(interactor: VopInteractorImpl): VopInteractor
}

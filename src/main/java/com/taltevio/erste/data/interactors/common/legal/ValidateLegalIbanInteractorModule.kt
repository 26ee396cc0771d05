/*
 * Dagger binding that serves ValidateLegalIbanInteractorImpl wherever ValidateLegalIbanInteractor
 * is injected.
 */
package com.taltevio.erste.data.interactors.common.legal
import dagger.Binds
import dagger.Module

@Module
abstract class ValidateLegalIbanInteractorModule {

    @Binds
    abstract fun interactor(interactor: ValidateLegalIbanInteractorImpl): ValidateLegalIbanInteractor
}

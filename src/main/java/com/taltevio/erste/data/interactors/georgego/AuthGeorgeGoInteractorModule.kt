/*
 * Dagger module that supplies AuthGeorgeGoInteractorImpl whenever AuthGeorgeGoInteractor is
 * requested.
 */
package com.taltevio.erste.data.interactors.georgego

import dagger.Binds
import dagger.Module

@Module
abstract class AuthGeorgeGoInteractorModule {

    @Binds
    abstract fun interactor(interactor: AuthGeorgeGoInteractorImpl): AuthGeorgeGoInteractor
}

/*
 * Dagger module binding VerifyEmailInteractorImpl as the singleton-scoped VerifyEmailInteractor
 * for injection.
 */
package com.taltevio.erste.data.interactors.verifyemail

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class VerifyEmailInteractorModule {

    @Singleton
    @Binds
    abstract fun interactor(interactor: VerifyEmailInteractorImpl): VerifyEmailInteractor
}

/*
 * Dagger module: binds FetchAccountAuthorizedUsersInteractor to its @Inject-constructed
 * implementation for injection.
 */
package com.taltevio.erste.data.interactors.accounts

import dagger.Binds
import dagger.Module

@Module
abstract class FetchAccountAuthorizedUsersInteractorModule {
    @Binds
    abstract fun interactor(interactor: FetchAccountAuthorizedUsersInteractorImpl): FetchAccountAuthorizedUsersInteractor
}

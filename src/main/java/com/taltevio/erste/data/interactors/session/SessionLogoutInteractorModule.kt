/*
 * Binds SessionLogoutInteractorImpl to SessionLogoutInteractor for Dagger, with @Reusable
 * permitting shared instances.
 */
package com.taltevio.erste.data.interactors.session

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
interface SessionLogoutInteractorModule {

    @Binds
    @Reusable
    fun interactor(interactor: SessionLogoutInteractorImpl): SessionLogoutInteractor
}

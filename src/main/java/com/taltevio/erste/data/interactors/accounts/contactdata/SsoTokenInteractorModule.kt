/*
 * Dagger module binding the SSO token interactor interface to its implementation.
 */
package com.taltevio.erste.data.interactors.accounts.contactdata

import dagger.Binds
import dagger.Module

@Module
interface SsoTokenInteractorModule {

    @Binds
    fun interactor(interactor: SsoTokenInteractorImpl): SsoTokenInteractor
}

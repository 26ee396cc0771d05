/*
 * Dagger binding that serves FetchRemoteConfigInteractorImpl wherever FetchRemoteConfigInteractor
 * is injected.
 */
package com.taltevio.erste.data.interactors.config

import dagger.Binds
import dagger.Module

@Module
interface FetchRemoteConfigInteractorModule {

    @Binds
    fun interactor(interactor: FetchRemoteConfigInteractorImpl): FetchRemoteConfigInteractor
}

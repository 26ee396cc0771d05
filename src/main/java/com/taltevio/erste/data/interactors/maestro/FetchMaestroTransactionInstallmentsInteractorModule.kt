/*
 * Lets callers inject FetchMaestroTransactionInstallmentsInteractor and get the implementation
 * along with its service.
 */
package com.taltevio.erste.data.interactors.maestro

import dagger.Binds
import dagger.Module

@Module
interface FetchMaestroTransactionInstallmentsInteractorModule {

    @Binds
    fun interactor(interactor: FetchMaestroTransactionInstallmentsInteractorImpl): FetchMaestroTransactionInstallmentsInteractor
}

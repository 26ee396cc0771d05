/*
 * Binds DsiDocumentsInteractorImpl as the one DsiDocumentsInteractor that the Dagger graph
 * supplies within its singleton scope.
 */
package com.taltevio.erste.data.interactors.dsi

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Suppress("TooManyFunctions")
@Module
interface DsiActiveContractDetailsInteractorModule {

    @Singleton
    @Binds
    fun interactor(interactor: DsiDocumentsInteractorImpl): DsiDocumentsInteractor
}

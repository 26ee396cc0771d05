/*
 * Binds DsiCancelSigningContractInteractorImpl as the one DsiCancelSigningContractInteractor that
 * the Dagger graph supplies within its singleton scope.
 */
package com.taltevio.erste.data.interactors.dsi

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Suppress("TooManyFunctions")
@Module
interface DsiCancelSigningInteractorModule {

    @Singleton
    @Binds
    fun interactor(interactor: DsiCancelSigningContractInteractorImpl): DsiCancelSigningContractInteractor
}

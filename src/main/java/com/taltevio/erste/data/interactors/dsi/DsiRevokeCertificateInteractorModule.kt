/*
 * Binds DsiRevokeCertificateInteractorImpl as the one DsiRevokeCertificateInteractor that the
 * Dagger graph supplies within its singleton scope.
 */
package com.taltevio.erste.data.interactors.dsi

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Suppress("TooManyFunctions")
@Module
interface DsiRevokeCertificateInteractorModule {

    @Singleton
    @Binds
    fun interactor(interactor: DsiRevokeCertificateInteractorImpl): DsiRevokeCertificateInteractor
}

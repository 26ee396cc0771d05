/*
 * Binds DsiCertificatePasswordKeysInteractorImpl as the implementation Dagger injects for
 * DsiCertificatePasswordKeysInteractor.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import dagger.Binds
import dagger.Module

@Module
interface DsiCertificatePasswordKeysModule {

    @Binds
    fun interactor(
        interactor: DsiCertificatePasswordKeysInteractorImpl
    ): DsiCertificatePasswordKeysInteractor
}

/*
 * Tells Dagger to supply DsiCertificateInteractorImpl wherever DsiCertificateInteractor is
 * injected.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import dagger.Binds
import dagger.Module

@Module
interface DsiCertificateInteractorModule {

    @Binds
    fun interactor(interactor: DsiCertificateInteractorImpl): DsiCertificateInteractor
}

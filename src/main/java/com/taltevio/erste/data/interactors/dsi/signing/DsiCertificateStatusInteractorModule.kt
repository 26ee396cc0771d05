/*
 * Makes Dagger inject DsiCertificateStatusInteractorImpl for each DsiCertificateStatusInteractor
 * request.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import dagger.Binds
import dagger.Module

@Module
interface DsiCertificateStatusInteractorModule {

    @Binds
    fun interactor(interactor: DsiCertificateStatusInteractorImpl): DsiCertificateStatusInteractor
}

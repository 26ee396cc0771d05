/*
 * Binds DsiSigningDocumentInteractorImpl as the DsiSigningDocumentInteractor implementation that
 * Dagger injects.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import dagger.Binds
import dagger.Module

@Module
interface DsiSigningDocumentInteractorModule {

    @Binds
    fun interactor(interactor: DsiSigningDocumentInteractorImpl): DsiSigningDocumentInteractor
}

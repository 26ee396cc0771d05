/*
 * Tells Dagger to inject DsiFetchSigningDocumentInteractorImpl wherever
 * DsiFetchSigningDocumentInteractor is needed.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import dagger.Binds
import dagger.Module

@Module
interface DsiFetchSigningDocumentInteractorModule {

    @Binds
    fun interactor(
        interactor: DsiFetchSigningDocumentInteractorImpl
    ): DsiFetchSigningDocumentInteractor
}

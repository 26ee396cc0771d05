/*
 * Binds DsiFinaDocumentDetailsInteractorImpl as the DsiFinaDocumentDetailsInteractor
 * implementation for Dagger injection.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import dagger.Binds
import dagger.Module

@Module
interface DsiFinaDocumentDetailsInteractorModule {

    @Binds
    fun interactor(interactor: DsiFinaDocumentDetailsInteractorImpl): DsiFinaDocumentDetailsInteractor
}

/*
 * Dagger module that binds DsiFinaInfoDocumentDetailsInteractorImpl wherever
 * DsiFinaInfoDocumentDetailsInteractor is requested.
 */
package com.taltevio.erste.data.interactors.dsi.finadocuments

import dagger.Binds
import dagger.Module

@Module
interface DsiFinaInfoDocumentDetailsModule {

    @Binds
    fun interactor(interactor: DsiFinaInfoDocumentDetailsInteractorImpl): DsiFinaInfoDocumentDetailsInteractor
}

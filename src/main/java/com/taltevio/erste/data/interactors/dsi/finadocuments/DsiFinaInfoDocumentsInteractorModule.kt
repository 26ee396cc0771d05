/*
 * Dagger module that binds DsiFinaInfoDocumentsInteractorImpl wherever
 * DsiFinaInfoDocumentsInteractor is injected.
 */
package com.taltevio.erste.data.interactors.dsi.finadocuments

import dagger.Binds
import dagger.Module

@Module
interface DsiFinaInfoDocumentsInteractorModule {

    @Binds
    fun interactor(interactor: DsiFinaInfoDocumentsInteractorImpl): DsiFinaInfoDocumentsInteractor
}

/*
 * Makes Dagger supply DsiFinaDocumentsInteractorImpl for each DsiFinaDocumentsInteractor injection
 * point.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import dagger.Binds
import dagger.Module

@Module
interface DsiFinaDocumentsInteractorModule {

    @Binds
    fun interactor(interactor: DsiFinaDocumentsInteractorImpl): DsiFinaDocumentsInteractor
}

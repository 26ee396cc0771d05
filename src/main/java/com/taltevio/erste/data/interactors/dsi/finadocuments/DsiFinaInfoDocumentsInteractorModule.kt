package com.taltevio.erste.data.interactors.dsi.finadocuments

/**
 * Declares DsiFinaInfoDocumentsInteractorImpl as the provider of DsiFinaInfoDocumentsInteractor.
 */
interface DsiFinaInfoDocumentsInteractorModule {

    fun interactor(interactor: DsiFinaInfoDocumentsInteractorImpl): DsiFinaInfoDocumentsInteractor
}

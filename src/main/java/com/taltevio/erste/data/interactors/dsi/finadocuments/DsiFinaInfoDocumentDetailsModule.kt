package com.taltevio.erste.data.interactors.dsi.finadocuments

/**
 * Declares DsiFinaInfoDocumentDetailsInteractorImpl as the provider of
 * DsiFinaInfoDocumentDetailsInteractor.
 */
interface DsiFinaInfoDocumentDetailsModule {

    fun interactor(interactor: DsiFinaInfoDocumentDetailsInteractorImpl): DsiFinaInfoDocumentDetailsInteractor
}

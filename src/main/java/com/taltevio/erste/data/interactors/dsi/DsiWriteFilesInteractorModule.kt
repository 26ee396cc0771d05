package com.taltevio.erste.data.interactors.dsi

/**
 * Declares DsiWriteFilesInteractorImpl as the provider of DsiWriteFilesInteractor.
 */
interface DsiWriteFilesInteractorModule {

    fun interactor(interactor: DsiWriteFilesInteractorImpl): DsiWriteFilesInteractor
}

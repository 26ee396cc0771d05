/*
 * Dagger module that binds DsiWriteFilesInteractorImpl wherever DsiWriteFilesInteractor is
 * injected.
 */
package com.taltevio.erste.data.interactors.dsi

import dagger.Binds
import dagger.Module

@Module
interface DsiWriteFilesInteractorModule {

    @Binds
    fun interactor(interactor: DsiWriteFilesInteractorImpl): DsiWriteFilesInteractor
}

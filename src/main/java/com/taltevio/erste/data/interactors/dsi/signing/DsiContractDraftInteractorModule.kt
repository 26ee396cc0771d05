/*
 * Binds DsiContractDraftInteractorImpl as the DsiContractDraftInteractor implementation for
 * Dagger.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import dagger.Binds
import dagger.Module

@Module
interface DsiContractDraftInteractorModule {

    @Binds
    fun interactor(
        interactor: DsiContractDraftInteractorImpl
    ): DsiContractDraftInteractor
}

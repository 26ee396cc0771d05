/*
 * Tells Dagger to inject DsiSigningStatusInteractorImpl wherever DsiSigningStatusInteractor is
 * required.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import dagger.Binds
import dagger.Module

@Module
interface DsiSigningStatusInteractorModule {

    @Binds
    fun interactor(
        interactor: DsiSigningStatusInteractorImpl
    ): DsiSigningStatusInteractor
}

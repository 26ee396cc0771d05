/*
 * Dagger binding that serves FetchInternationalDialingCodesInteractorImpl wherever
 * FetchInternationalDialingCodesInteractor is injected.
 */
package com.taltevio.erste.data.interactors.contact
import dagger.Binds
import dagger.Module

@Module
abstract class FetchInternationalDialingCodesInteractorModule {

    @Binds
    abstract fun interactor(
        interactor: FetchInternationalDialingCodesInteractorImpl
    ): FetchInternationalDialingCodesInteractor
}

/*
 * Dagger module that binds FetchPensionFundListInteractorImpl wherever
 * FetchPensionFundListInteractor is injected.
 */
package com.taltevio.erste.data.interactors.funds.pension

import dagger.Binds
import dagger.Module

@Module
interface FetchPensionFundListInteractorModule {

    @Binds
    fun interactor(interactor: FetchPensionFundListInteractorImpl): FetchPensionFundListInteractor
}

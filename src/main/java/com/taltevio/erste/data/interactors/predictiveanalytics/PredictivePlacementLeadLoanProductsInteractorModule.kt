/*
 * Dagger binding that supplies PredictiveLoanProductsInteractorImpl, built through its @Inject
 * constructor, wherever PredictiveLoanProductsInteractor is injected.
 */
package com.taltevio.erste.data.interactors.predictiveanalytics

import dagger.Binds
import dagger.Module

/**
 * Module that provides dependencies for [PredictiveLoanProductsInteractor].
 */
@Module
interface PredictivePlacementLeadLoanProductsInteractorModule {

    @Binds
    fun interactor(interactor: PredictiveLoanProductsInteractorImpl): PredictiveLoanProductsInteractor
}

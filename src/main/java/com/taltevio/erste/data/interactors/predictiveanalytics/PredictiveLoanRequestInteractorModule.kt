/*
 * Dagger binding that makes PredictiveLoanRequestInteractorImpl the instance supplied wherever
 * PredictiveLoanRequestInteractor is injected.
 */
package com.taltevio.erste.data.interactors.predictiveanalytics

import dagger.Binds
import dagger.Module

/**
 * Module that provides dependencies for [PredictiveLoanRequestInteractor].
 */
@Module
interface PredictiveLoanRequestInteractorModule {

    @Binds
    fun interactor(interactor: PredictiveLoanRequestInteractorImpl): PredictiveLoanRequestInteractor
}

/*
 * Dagger binding that supplies PredictiveAnalyticsTokenInteractorImpl, built by its @Inject
 * constructor, wherever PredictiveAnalyticsTokenInteractor is injected.
 */
package com.taltevio.erste.data.interactors.predictiveanalytics

import dagger.Binds
import dagger.Module

/**
 * Module that provides dependencies for [PredictiveAnalyticsTokenInteractor].
 */
@Module
interface PredictiveAnalyticsTokenInteractorModule {

    @Binds
    fun interactor(interactor: PredictiveAnalyticsTokenInteractorImpl): PredictiveAnalyticsTokenInteractor
}

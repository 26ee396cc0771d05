/*
 * Dagger module that binds PredictivePlacementLeadRepresentativeInteractorImpl to
 * PredictivePlacementLeadRepresentativeInteractor, so consumers depend on the interface while
 * Dagger builds the implementation.
 */
package com.taltevio.erste.data.interactors.predictiveanalytics

import dagger.Binds
import dagger.Module

/**
 * Module that provides dependencies for [PredictivePlacementLeadRepresentativeInteractor].
 */
@Module
interface PredictivePlacementLeadRepresentativeModule {

    @Binds
    fun interactor(interactor: PredictivePlacementLeadRepresentativeInteractorImpl): PredictivePlacementLeadRepresentativeInteractor
}

/*
 * Dagger module that binds FetchGeorgeEnrolmentDataInteractorImpl to the
 * FetchGeorgeEnrolmentDataInteractor interface.
 */
package com.taltevio.erste.data.interactors.georgego

import dagger.Binds
import dagger.Module

@Module
interface FetchGeorgeEnrolmentDataInteractorModule {

    @Binds
    fun interactor(interactor: FetchGeorgeEnrolmentDataInteractorImpl): FetchGeorgeEnrolmentDataInteractor
}

/*
 * Dagger module binding the financial health report interface to its implementation.
 */
package com.taltevio.erste.data.interactors.financialhealth

import dagger.Binds
import dagger.Module

@Module
interface FHReportInteractorModule {

    @Binds
    fun interactor(interactor: FHReportInteractorImpl): FHReportInteractor
}

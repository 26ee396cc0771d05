/*
 * Binds both instant payment limit interfaces to their implementations, so callers can inject the
 * interfaces.
 */
package com.taltevio.erste.data.interactors.limits.ip

import dagger.Binds
import dagger.Module

@Module
interface IPLimitsInteractorsModule {

    @Binds
    fun fetchLimits(interactor: FetchIPLimitsInteractorImpl): FetchIPLimitsInteractor

    @Binds
    fun saveLimits(interactor: SaveIPLimitsInteractorImpl): SaveIPLimitsInteractor
}

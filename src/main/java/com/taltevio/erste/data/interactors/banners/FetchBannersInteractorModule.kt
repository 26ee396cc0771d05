/*
 * Dagger binding: requests for FetchBannersInteractor receive the @Inject-constructed
 * FetchBannersInteractorImpl.
 */
package com.taltevio.erste.data.interactors.banners

import dagger.Binds
import dagger.Module

@Module
interface FetchBannersInteractorModule {

    @Binds
    fun interactor(fetchBannersInteractor: FetchBannersInteractorImpl): FetchBannersInteractor
}

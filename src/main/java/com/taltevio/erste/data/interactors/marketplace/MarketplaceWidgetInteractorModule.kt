/*
 * Binds MarketplaceWidgetInteractor to its implementation for injection.
 */
package com.taltevio.erste.data.interactors.marketplace

import dagger.Binds
import dagger.Module

@Module
interface MarketplaceWidgetInteractorModule {

    @Binds
    fun interactor(interactor: MarketplaceWidgetInteractorImpl): MarketplaceWidgetInteractor
}

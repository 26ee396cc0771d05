/*
 * Dagger module that exposes the details activity as both its MVP view and the shared corporate
 * exchange view, and binds the concrete presenter to the Presenter interface.
 */
package com.taltevio.erste.ui.exchange.details

import com.taltevio.erste.ui.exchange.BaseCorporateExchangeDetailsView
import dagger.Module
import dagger.Provides

@Module
class CorporateExchangeDetailsModule {

    @Provides
    fun baseView(activity: CorporateExchangeDetailsActivity): BaseCorporateExchangeDetailsView =
        activity

    @Provides
    fun presenter(
        presenter: CorporateExchangeDetailsPresenter
    ): CorporateExchangeDetailsMvp.Presenter = presenter

    @Provides
    fun view(activity: CorporateExchangeDetailsActivity): CorporateExchangeDetailsMvp.View =
        activity
}

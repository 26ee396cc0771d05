/*
 * Tells Dagger to supply SepaTransactionsOverviewInteractorImpl wherever
 * SepaTransactionsOverviewInteractor is injected, allowing reuse of instances through @Reusable.
 */
package com.taltevio.erste.data.interactors.sepa

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
interface SepaTransactionsOverviewInteractorModule {

    @Binds
    @Reusable
    fun interactor(interactor: SepaTransactionsOverviewInteractorImpl): SepaTransactionsOverviewInteractor
}

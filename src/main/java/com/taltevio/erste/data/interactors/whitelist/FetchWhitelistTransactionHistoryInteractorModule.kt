/*
 * Dagger module binding FetchWhitelistTransactionHistoryInteractorImpl as the singleton-scoped
 * FetchWhitelistTransactionHistoryInteractor for injection.
 */
package com.taltevio.erste.data.interactors.whitelist

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class FetchWhitelistTransactionHistoryInteractorModule {

    @Singleton
    @Binds
    abstract fun interactor(interactor: FetchWhitelistTransactionHistoryInteractorImpl): FetchWhitelistTransactionHistoryInteractor
}

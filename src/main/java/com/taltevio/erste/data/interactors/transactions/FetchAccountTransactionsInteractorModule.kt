/*
 * Binds the implementation as a singleton, so all injection sites share one instance and its
 * stored request.
 */
package com.taltevio.erste.data.interactors.transactions

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class FetchAccountTransactionsInteractorModule {

    @Singleton
    @Binds
    abstract fun interactor(interactor: FetchAccountTransactionsInteractorImpl): FetchAccountTransactionsInteractor
}

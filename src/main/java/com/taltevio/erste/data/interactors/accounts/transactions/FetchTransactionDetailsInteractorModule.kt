/*
 * Dagger module, written as an abstract class, binding the transaction-details interactor
 * interface to its implementation.
 */
package com.taltevio.erste.data.interactors.accounts.transactions

import dagger.Binds
import dagger.Module

@Module
abstract class FetchTransactionDetailsInteractorModule {
    @Binds
    abstract fun interactor(interactor: FetchTransactionDetailsInteractorImpl): FetchTransactionDetailsInteractor
}

/*
 * Binds FetchTransactionNotificationDetailsInteractorImpl to
 * FetchTransactionNotificationDetailsInteractor for injection, with @Reusable letting Dagger reuse
 * instances.
 */
package com.taltevio.erste.data.interactors.token.signing

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class FetchTransactionNotificationDetailsInteractorModule {

    @Binds
    @Reusable
    abstract fun interactor(
        interactor: FetchTransactionNotificationDetailsInteractorImpl
    ): FetchTransactionNotificationDetailsInteractor
}

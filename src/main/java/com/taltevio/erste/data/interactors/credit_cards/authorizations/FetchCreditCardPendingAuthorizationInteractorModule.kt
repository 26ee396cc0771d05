/*
 * Dagger module binding the single-card pending authorization contract to its implementation
 * through an abstract @Binds method.
 */
package com.taltevio.erste.data.interactors.credit_cards.authorizations
import dagger.Binds
import dagger.Module

@Module
internal abstract class FetchCreditCardPendingAuthorizationInteractorModule {
    @Binds
    abstract fun interactor(interactor: FetchCreditCardPendingAuthorizationInteractorImpl): FetchCreditCardPendingAuthorizationInteractor
}

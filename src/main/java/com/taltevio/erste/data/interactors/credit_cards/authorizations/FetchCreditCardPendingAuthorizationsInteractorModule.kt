package com.taltevio.erste.data.interactors.credit_cards.authorizations
import dagger.Binds
import dagger.Module

/**
 * Declares the implementation behind the interface; nothing here constructs it.
 */
@Module
internal abstract class FetchCreditCardPendingAuthorizationsInteractorModule {
    @Binds
    abstract fun interactor(interactor: FetchCreditCardPendingAuthorizationsInteractorImpl): FetchCreditCardPendingAuthorizationsInteractor
}

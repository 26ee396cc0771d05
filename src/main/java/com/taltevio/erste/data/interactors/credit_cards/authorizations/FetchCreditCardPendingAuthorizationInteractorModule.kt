package com.taltevio.erste.data.interactors.credit_cards.authorizations

/**
 * Abstract with no body, so it only declares the implementation behind the interface.
 */
internal abstract class FetchCreditCardPendingAuthorizationInteractorModule {
    abstract fun interactor(interactor: FetchCreditCardPendingAuthorizationInteractorImpl): FetchCreditCardPendingAuthorizationInteractor
}

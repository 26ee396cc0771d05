package com.taltevio.erste.data.interactors.credit_cards.authorizations

/**
 * Declares the implementation behind the interface; nothing here constructs it.
 */
internal abstract class FetchCreditCardPendingAuthorizationsInteractorModule {
    abstract fun interactor(interactor: FetchCreditCardPendingAuthorizationsInteractorImpl): FetchCreditCardPendingAuthorizationsInteractor
}

package com.taltevio.erste.data.interactors.credit_cards;

public abstract class FetchCreditCardAccountsInteractorModule {

    /**
     * Abstract, with the implementation as its parameter: maps the interface to that class.
     */
    abstract FetchCreditCardAccountsInteractor interactor(final FetchCreditCardAccountsInteractorImpl interactor);

}

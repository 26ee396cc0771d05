package com.taltevio.erste.data.interactors.credit_cards;

public abstract class FetchCreditCardsInteractorModule {

    /**
     * Abstract, with the implementation as its parameter: maps the interface to that class.
     */
    abstract FetchCreditCardsInteractor interactor(final FetchCreditCardsInteractorImpl interactor);

}

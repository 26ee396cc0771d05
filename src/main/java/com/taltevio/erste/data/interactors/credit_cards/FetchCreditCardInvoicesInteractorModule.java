package com.taltevio.erste.data.interactors.credit_cards;

public abstract class FetchCreditCardInvoicesInteractorModule {

    /**
     * Abstract, with the implementation as its parameter: maps the interface to that class.
     */
    abstract FetchCreditCardInvoicesInteractor interactor(final FetchCreditCardInvoicesInteractorImpl interactor);

}

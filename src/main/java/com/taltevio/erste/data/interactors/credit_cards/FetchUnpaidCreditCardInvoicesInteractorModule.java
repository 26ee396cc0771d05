package com.taltevio.erste.data.interactors.credit_cards;

public abstract class FetchUnpaidCreditCardInvoicesInteractorModule {

    /**
     * Abstract, with the implementation as its parameter: maps the interface to that class.
     */
    abstract FetchUnpaidCreditCardInvoicesInteractor interactor(final FetchUnpaidCreditCardInvoicesInteractorImpl interactor);

}

package com.taltevio.erste.data.interactors.credit_cards;

public abstract class FetchCreditCardTransactionsInteractorModule {
    /**
     * Abstract, with the implementation as its parameter: maps the interface to that class.
     */
    abstract FetchCreditCardTransactionsInteractor interacor(final FetchCreditCardTransactionsInteractorImpl interactor);

}

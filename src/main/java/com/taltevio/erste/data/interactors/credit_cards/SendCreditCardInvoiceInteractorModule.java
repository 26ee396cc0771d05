package com.taltevio.erste.data.interactors.credit_cards;

public abstract class SendCreditCardInvoiceInteractorModule {

    /**
     * Abstract, with the implementation as its parameter: maps the interface to that class.
     */
    abstract SendCreditCardInvoiceInteractor interactor(final SendCreditCardInvoiceInteractorImpl interactor);

}

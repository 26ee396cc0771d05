package com.taltevio.erste.data.interactors.credit_cards;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.credit_cards.CreditCardTransactionsRequest;
import com.taltevio.erste.data.models.credit_cards.CreditCardTransactionsResponse;

import ja.v_2;

/**
 * Takes one request holding party, card and invoice ids plus a page, and yields a single response.
 */
public interface FetchCreditCardTransactionsInteractor extends Interactor<CreditCardTransactionsRequest, v_2<CreditCardTransactionsResponse>> {
}

/*
 * Contract for loading credit card transactions. It takes a CreditCardTransactionsRequest carrying
 * ids and a page, and yields a Single of the response.
 */
package com.taltevio.erste.data.interactors.credit_cards;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.credit_cards.CreditCardTransactionsRequest;
import com.taltevio.erste.data.models.credit_cards.CreditCardTransactionsResponse;

import io.reactivex.Single;

public interface FetchCreditCardTransactionsInteractor extends Interactor<CreditCardTransactionsRequest, Single<CreditCardTransactionsResponse>> {
}

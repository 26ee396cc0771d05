package com.taltevio.erste.data.interactors.credit_cards;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.credit_cards.CreditCardAccountResource;

import ja.v_2;

import java.util.List;

/**
 * Takes no input, so callers pass null; the result is the list of credit card accounts.
 */
public interface FetchCreditCardAccountsInteractor extends Interactor<Void, v_2<List<CreditCardAccountResource>>> {
}

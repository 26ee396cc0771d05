/*
 * Contract for loading credit card accounts. It takes no input, typed Void, and yields a Single
 * holding a list of account resources.
 */
package com.taltevio.erste.data.interactors.credit_cards;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.credit_cards.CreditCardAccountResource;

import io.reactivex.Single;

import java.util.List;

public interface FetchCreditCardAccountsInteractor extends Interactor<Void, Single<List<CreditCardAccountResource>>> {
}

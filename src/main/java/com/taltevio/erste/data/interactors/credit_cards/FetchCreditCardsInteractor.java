/*
 * Contract for listing the cards under one account. A Long account id goes in, and a Single of
 * card resources comes out.
 */
package com.taltevio.erste.data.interactors.credit_cards;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.credit_cards.CreditCardResource;

import io.reactivex.Single;

import java.util.List;

public interface FetchCreditCardsInteractor extends Interactor<Long, Single<List<CreditCardResource>>> {
}

/*
 * Lists the cards of one account by forwarding the account id to BankingApiService, returning the
 * service's Single without any mapping.
 */
package com.taltevio.erste.data.interactors.credit_cards;

import com.taltevio.erste.data.models.credit_cards.CreditCardResource;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;

import java.util.List;
import javax.inject.Inject;

public class FetchCreditCardsInteractorImpl implements FetchCreditCardsInteractor {

    private final BankingApiService bankingApiService;

    @Inject
    FetchCreditCardsInteractorImpl(final BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public Single<List<CreditCardResource>> execute(final Long accountId) {
        // accountId goes through as given, with no check for null or zero.
        return bankingApiService.fetchCreditCards(accountId);
    }

}

/*
 * Fetches the accounts by handing the call straight to the injected BankingApiService, with no
 * mapping, caching or error handling added.
 */
package com.taltevio.erste.data.interactors.credit_cards;

import com.taltevio.erste.data.models.credit_cards.CreditCardAccountResource;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;

import java.util.List;
import javax.inject.Inject;

public class FetchCreditCardAccountsInteractorImpl implements FetchCreditCardAccountsInteractor {

    private final BankingApiService bankingApiService;

    @Inject
    FetchCreditCardAccountsInteractorImpl(final BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public Single<List<CreditCardAccountResource>> execute(final Void data) {
        return bankingApiService.fetchCreditCardAccounts();
    }

}

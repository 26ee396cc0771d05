/*
 * Fetches saving options from the banking API and adjusts their conditions before returning them.
 * The response is split into its options, each option's conditions have their minimal period moved
 * by one day, and the options are gathered back into a list.
 */
package com.taltevio.erste.data.interactors.deposits;

import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.model.SavingOption;
import com.taltevio.smartbanking.retrofit.model.SavingProductCondition;
import com.taltevio.smartbanking.retrofit.model.requests.SavingOptionsRequest;
import com.taltevio.smartbanking.retrofit.model.response.SavingOptionsResponse;

import io.reactivex.Single;

import java.util.List;
import javax.inject.Inject;

public class FetchSavingOptionsInteractorImpl implements FetchSavingOptionsInteractor {

    private final BankingApiService bankingApiService;


    @Inject
    FetchSavingOptionsInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public Single<List<SavingOption>> execute(SavingOptionsRequest request) {
        // flatMapIterable emits the options one by one and toList collects them again in the same
        // order. An empty response list yields an empty list, and an API error fails the Single.
        return bankingApiService.fetchSavingOptions(request)
                .flatMapIterable((SavingOptionsResponse response) -> response.getSavingOptions())
                // Extend every condition's minimal period by one day
                .map(savingOption -> {
                    // A null condition list or minimal period throws here and fails the whole
                    // Single.
                    for (SavingProductCondition condition : savingOption.getSavingProductConditions()) {
                        condition.getMinimalPeriod().addDays(1);
                    }
                    return savingOption;
                })
                .toList();
    }
}

/*
 * Passes an EnableTokenRequest unchanged to BankingApiService and returns that service's Single.
 */
package com.taltevio.erste.data.interactors.token.enable;

import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.EnableTokenRequest;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;
import javax.inject.Inject;

public class EnableTokenInteractorImpl implements EnableTokenInteractor {

    private final BankingApiService bankingApiService;

    @Inject
    EnableTokenInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public Single<MessageResponse> execute(EnableTokenRequest request) {
        // Nothing is filled in here, so the request must already be complete. The API service
        // decides when the call actually runs.
        return bankingApiService.enableToken(request);
    }
}

/*
 * Turns a TokenListRequest into a BankingApiService call and returns the resulting Single of token
 * resources.
 */
package com.taltevio.erste.data.interactors.token.fetch;

import com.taltevio.erste.data.models.token.TokenListRequest;
import com.taltevio.erste.data.models.token.TokenResource;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;

import java.util.List;
import javax.inject.Inject;

public class FetchTokenListInteractorImpl implements FetchTokenListInteractor {

    private final BankingApiService bankingApiService;

    @Inject
    FetchTokenListInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public Single<List<TokenResource>> execute(TokenListRequest request) {
        // Only the serial number and the one-time password are read, in that order. A null request
        // throws NullPointerException here, before any call is made.
        return bankingApiService.fetchTokenList(request.getTokenSerialNumber(), request.getOneTimePassword());
    }
}

/*
 * Fulfils the token-login interactor by passing each TokenLoginRequest to the injected
 * BankingApiService and returning its Single unchanged.
 */
package com.taltevio.erste.data.interactors.token.login;

import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.TokenLoginRequest;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;
import javax.inject.Inject;

public class TokenLoginInteractorImpl implements TokenLoginInteractor {
  private final BankingApiService bankingApiService;

  @Inject
  TokenLoginInteractorImpl(BankingApiService bankingApiService) {
    this.bankingApiService = bankingApiService;
  }

  @Override
  public Single<MessageResponse> execute(TokenLoginRequest args) {
    // No scheduling or error mapping is added here; the caller subscribes to the service's Single
    // directly.
    return bankingApiService.tokenLogin(args);
  }
}

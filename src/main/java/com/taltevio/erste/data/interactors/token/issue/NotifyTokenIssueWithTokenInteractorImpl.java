/*
 * Fulfils the token-issue interactor by passing each TokenIssueRequest to the injected
 * BankingApiService and returning its Single unchanged.
 */
package com.taltevio.erste.data.interactors.token.issue;

import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.TokenIssueRequest;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;
import javax.inject.Inject;

public class NotifyTokenIssueWithTokenInteractorImpl implements NotifyTokenIssueWithTokenInteractor {
  private final BankingApiService bankingApiService;

  @Inject
  NotifyTokenIssueWithTokenInteractorImpl(BankingApiService bankingApiService) {
    this.bankingApiService = bankingApiService;
  }

  @Override
  public Single<MessageResponse> execute(TokenIssueRequest args) {
    // No state, scheduling or error handling is added here, so the caller's subscription drives
    // the request.
    return bankingApiService.notifyTokenIssueWithToken(args);
  }
}

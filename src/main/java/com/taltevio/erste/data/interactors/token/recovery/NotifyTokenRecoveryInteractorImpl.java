/*
 * Fulfils the token-recovery interactor by passing each TokenRecoveryRequest to the injected
 * BankingApiService and returning its Single unchanged.
 */
package com.taltevio.erste.data.interactors.token.recovery;

import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.TokenRecoveryRequest;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;
import javax.inject.Inject;

public class NotifyTokenRecoveryInteractorImpl implements NotifyTokenRecoveryInteractor {
  private final BankingApiService bankingApiService;

  @Inject
  NotifyTokenRecoveryInteractorImpl(BankingApiService bankingApiService) {
    this.bankingApiService = bankingApiService;
  }

  @Override
  public Single<MessageResponse> execute(TokenRecoveryRequest args) {
    // No scheduling or error handling is added here, so the caller's subscription drives the
    // request.
    return bankingApiService.notifyTokenRecovery(args);
  }
}

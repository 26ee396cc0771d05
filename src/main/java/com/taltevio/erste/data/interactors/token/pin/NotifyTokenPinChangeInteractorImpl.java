/*
 * Fulfils the PIN-change interactor by passing each TokenPinChangeRequest to the injected
 * BankingApiService and returning its Single unchanged.
 */
package com.taltevio.erste.data.interactors.token.pin;

import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.TokenPinChangeRequest;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;
import javax.inject.Inject;

public class NotifyTokenPinChangeInteractorImpl implements NotifyTokenPinChangeInteractor {
  private final BankingApiService bankingApiService;

  @Inject
  NotifyTokenPinChangeInteractorImpl(BankingApiService bankingApiService) {
    this.bankingApiService = bankingApiService;
  }

  @Override
  public Single<MessageResponse> execute(TokenPinChangeRequest args) {
    // No scheduling or error handling is added here, so the caller's subscription drives the
    // request.
    return bankingApiService.notifyTokenPinChange(args);
  }
}

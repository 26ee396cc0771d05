package com.taltevio.erste.data.interactors.token.rename;

import com.taltevio.erste.data.rx.RxSingleSoapCallback;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.model.requests.TokenRenameRequest;
import com.taltevio.smartbanking.retrofit.model.response.TokenRenameResponse;

import io.reactivex.Single;
import javax.inject.Inject;

public class RenameTokenInteractorImpl implements RenameTokenInteractor {
  private final BankingApiService bankingApiService;

  @Inject
  RenameTokenInteractorImpl(final BankingApiService bankingApiService) {
    this.bankingApiService = bankingApiService;
  }

  @Override
  public Single<TokenRenameResponse> execute(final TokenRenameRequest input) {
    // Unlike its siblings, this does not return the service result directly. renameToken is called
    // inside the lambda given to Single.create, and its outcome reaches the emitter through
    // RxSingleSoapCallback.
    return Single.create(emitter -> bankingApiService.renameToken(input)
      .enqueue(new RxSingleSoapCallback<>(emitter)));
  }
}

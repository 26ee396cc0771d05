package com.taltevio.erste.data.interactors.token.recovery;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.TokenRecoveryRequest;

import io.reactivex.Single;

/**
 * Takes a TokenRecoveryRequest and returns the service's Single of MessageResponse.
 */
public interface NotifyTokenRecoveryInteractor
  extends Interactor<TokenRecoveryRequest, Single<MessageResponse>> {

}

package com.taltevio.erste.data.interactors.token.pin;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.TokenPinChangeRequest;

import io.reactivex.Single;

/**
 * Takes a TokenPinChangeRequest and returns the service's Single of MessageResponse.
 */
public interface NotifyTokenPinChangeInteractor
  extends Interactor<TokenPinChangeRequest, Single<MessageResponse>> {

}

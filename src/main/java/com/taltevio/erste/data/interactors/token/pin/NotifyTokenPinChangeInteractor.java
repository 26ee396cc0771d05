package com.taltevio.erste.data.interactors.token.pin;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.TokenPinChangeRequest;

import ja.v_2;

/**
 * Takes a TokenPinChangeRequest and returns the service's v_2 of MessageResponse.
 */
public interface NotifyTokenPinChangeInteractor
  extends Interactor<TokenPinChangeRequest, v_2<MessageResponse>> {

}

package com.taltevio.erste.data.interactors.token.recovery;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.TokenRecoveryRequest;

import ja.v_2;

/**
 * Takes a TokenRecoveryRequest and returns the service's v_2 of MessageResponse.
 */
public interface NotifyTokenRecoveryInteractor
  extends Interactor<TokenRecoveryRequest, v_2<MessageResponse>> {

}

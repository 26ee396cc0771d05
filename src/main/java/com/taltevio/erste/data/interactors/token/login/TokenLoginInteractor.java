package com.taltevio.erste.data.interactors.token.login;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.TokenLoginRequest;

import ja.v_2;

/**
 * Takes a TokenLoginRequest and returns the service's v_2 of MessageResponse.
 */
public interface TokenLoginInteractor extends Interactor<TokenLoginRequest, v_2<MessageResponse>> {

}

package com.taltevio.erste.data.interactors.token.login;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.TokenLoginRequest;

import io.reactivex.Single;

/**
 * Takes a TokenLoginRequest and returns the service's Single of MessageResponse.
 */
public interface TokenLoginInteractor extends Interactor<TokenLoginRequest, Single<MessageResponse>> {

}

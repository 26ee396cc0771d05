package com.taltevio.erste.data.interactors.token.issue;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.TokenIssueRequest;

import ja.v_2;

/**
 * Takes a TokenIssueRequest and returns the service's v_2 of MessageResponse.
 */
public interface NotifyTokenIssueWithTokenInteractor
  extends Interactor<TokenIssueRequest, v_2<MessageResponse>> {

}

package com.taltevio.erste.data.interactors.token.issue;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.TokenIssueRequest;

import io.reactivex.Single;

/**
 * Takes a TokenIssueRequest and returns the service's Single of MessageResponse.
 */
public interface NotifyTokenIssueWithTokenInteractor
  extends Interactor<TokenIssueRequest, Single<MessageResponse>> {

}

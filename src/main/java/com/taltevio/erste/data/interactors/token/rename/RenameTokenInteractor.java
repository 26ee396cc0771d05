/*
 * Declares the rename operation as an Interactor from TokenRenameRequest to a Single of
 * TokenRenameResponse, both from the retrofit model packages.
 */
package com.taltevio.erste.data.interactors.token.rename;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.smartbanking.retrofit.model.requests.TokenRenameRequest;
import com.taltevio.smartbanking.retrofit.model.response.TokenRenameResponse;

import io.reactivex.Single;

public interface RenameTokenInteractor
  extends Interactor<TokenRenameRequest, Single<TokenRenameResponse>> {

}

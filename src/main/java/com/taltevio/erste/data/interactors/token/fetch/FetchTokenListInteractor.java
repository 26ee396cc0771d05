/*
 * Specializes Interactor so that a TokenListRequest goes in and a Single emitting a list of
 * TokenResource comes out.
 */
package com.taltevio.erste.data.interactors.token.fetch;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.token.TokenListRequest;
import com.taltevio.erste.data.models.token.TokenResource;

import io.reactivex.Single;

import java.util.List;

public interface FetchTokenListInteractor extends Interactor<TokenListRequest, Single<List<TokenResource>>> {
}

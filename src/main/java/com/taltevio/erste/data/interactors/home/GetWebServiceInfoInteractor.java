/*
 * Contract for loading web service info in two ways: through a ResponseListener callback, or as an
 * RxJava Completable that only signals whether the request succeeded. It also inherits the members
 * of BaseInteractor.
 */
package com.taltevio.erste.data.interactors.home;

import com.taltevio.erste.data.interactors.BaseInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.model.requests.WebServiceInfoRequest;
import com.taltevio.smartbanking.retrofit.model.response.WebServiceInfoResponse;

import io.reactivex.Completable;

public interface GetWebServiceInfoInteractor extends BaseInteractor {

	void execute(WebServiceInfoRequest request, ResponseListener<WebServiceInfoResponse> listener);

	Completable ping(WebServiceInfoRequest request);
}

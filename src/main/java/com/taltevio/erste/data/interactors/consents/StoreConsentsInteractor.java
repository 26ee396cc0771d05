/*
 * Declares an interactor that takes a list of ConsentStoreRequest.ConsentData entries and yields
 * one asynchronous JustMessageResponse from storing them.
 */
package com.taltevio.erste.data.interactors.consents;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.JustMessageResponse;
import com.taltevio.erste.data.models.consents.ConsentStoreRequest;

import io.reactivex.Single;

import java.util.List;

public interface StoreConsentsInteractor extends Interactor<List<ConsentStoreRequest.ConsentData>, Single<JustMessageResponse>> {


}

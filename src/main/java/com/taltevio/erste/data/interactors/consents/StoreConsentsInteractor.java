package com.taltevio.erste.data.interactors.consents;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.JustMessageResponse;
import com.taltevio.erste.data.models.consents.ConsentStoreRequest;

import ja.v_2;

import java.util.List;

/**
 * The input is the list of consent entries to send; the result is typed over JustMessageResponse.
 */
public interface StoreConsentsInteractor extends Interactor<List<ConsentStoreRequest.ConsentData>, v_2<JustMessageResponse>> {


}

package com.taltevio.erste.data.interactors.consents;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.consents.ConsentResource;

import ja.v_2;

import java.util.List;

/**
 * The input type is Void, so the only argument a caller can pass is null.
 */
public interface FetchRequiredConsentsInteractor extends Interactor<Void, v_2<List<ConsentResource>>> {


}

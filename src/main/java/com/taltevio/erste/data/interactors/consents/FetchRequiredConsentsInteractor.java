/*
 * Declares an interactor taking no input, typed as Void, that yields one asynchronous list of
 * required consent resources.
 */
package com.taltevio.erste.data.interactors.consents;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.consents.ConsentResource;

import io.reactivex.Single;

import java.util.List;

public interface FetchRequiredConsentsInteractor extends Interactor<Void, Single<List<ConsentResource>>> {


}

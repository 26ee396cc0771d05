/*
 * Groups the location interactor contracts, each an Interactor typed by its input and a Single
 * result. Branch lookups take no input (Void), while ATM lookups take an AtmsRequest.
 */
package com.taltevio.erste.data.interactors.locations;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.poi.request.AtmsRequest;
import com.taltevio.erste.data.models.poi.response.atms.AtmResponse;
import com.taltevio.erste.data.models.poi.response.branches.BranchResponse;

import io.reactivex.Single;

public interface LocationInteractors {

	interface FetchOfficeLocationsInteractor extends Interactor<Void, Single<BranchResponse>> {

	}

	interface FetchAtmLocationsInteractor extends Interactor<AtmsRequest, Single<AtmResponse>> {

	}
}

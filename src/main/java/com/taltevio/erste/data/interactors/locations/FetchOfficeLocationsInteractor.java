/*
 * Fetches bank branch locations from the public API as a Single.
 */
package com.taltevio.erste.data.interactors.locations;

import com.taltevio.erste.data.models.poi.response.branches.BranchResponse;
import com.taltevio.smartbanking.retrofit.PublicApiService;

import io.reactivex.Single;
import javax.inject.Inject;

public class FetchOfficeLocationsInteractor implements LocationInteractors.FetchOfficeLocationsInteractor {
	private final PublicApiService publicApiService;

	@Inject
	FetchOfficeLocationsInteractor(PublicApiService publicApiService) {
		this.publicApiService = publicApiService;
	}

	@Override
	public Single<BranchResponse> execute(Void data) {
		// The Void input carries no data and is never read, so callers can pass null.
		return publicApiService.getBranches();
	}
}

/*
 * Fetches ATM locations from the public API as a Single. Only the request's language is passed on
 * to PublicApiService.getAtms.
 */
package com.taltevio.erste.data.interactors.locations;

import com.taltevio.erste.data.models.poi.request.AtmsRequest;
import com.taltevio.erste.data.models.poi.response.atms.AtmResponse;
import com.taltevio.smartbanking.retrofit.PublicApiService;

import io.reactivex.Single;
import javax.inject.Inject;

public class FetchAtmLocationsInteractor implements LocationInteractors.FetchAtmLocationsInteractor {
	private final PublicApiService publicApiService;

	@Inject
	FetchAtmLocationsInteractor(PublicApiService publicApiService) {
		this.publicApiService = publicApiService;
	}

	@Override
	public Single<AtmResponse> execute(AtmsRequest data) {
		// A null request throws NullPointerException here, before any Single is returned.
		return publicApiService.getAtms(data.getLanguage());
	}
}

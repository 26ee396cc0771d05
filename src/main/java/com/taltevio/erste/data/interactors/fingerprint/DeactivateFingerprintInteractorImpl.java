/*
 * Implements DeactivateFingerprintInteractor by sending the given String straight to
 * BankingApiService.deactivateFingerprint and returning the resulting Single of MessageResponse
 * unchanged.
 */
package com.taltevio.erste.data.interactors.fingerprint;

import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;
import javax.inject.Inject;

/**
 * Implementation of {@link DeactivateFingerprintInteractor}
 * Use for deactivating user fingerprint.
 *
 */
public class DeactivateFingerprintInteractorImpl implements DeactivateFingerprintInteractor {

    private final BankingApiService bankingApiService;

    @Inject
    DeactivateFingerprintInteractorImpl(BankingApiService apiService) {
        this.bankingApiService = apiService;
    }

    @Override
    public Single<MessageResponse> execute(String parameters) {
        // The string is neither checked nor altered here, so null or empty values reach the
        // service as they are.
        return bankingApiService.deactivateFingerprint(parameters);
    }
}

/*
 * Implements ActivateFingerprintInteractor by passing each ActivateFingerprintRequest straight to
 * BankingApiService.activateFingerprint and returning that Single of MessageResponse as is.
 */
package com.taltevio.erste.data.interactors.fingerprint;

import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.fingerprint.ActivateFingerprintRequest;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;
import javax.inject.Inject;

/**
 * Used for activating user fingerprint.
 *
 */
public class ActivateFingerprintInteractorImpl implements ActivateFingerprintInteractor {

    private final BankingApiService bankingApiService;

    @Inject
    ActivateFingerprintInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public Single<MessageResponse> execute(ActivateFingerprintRequest parameters) {
        // The request is neither checked nor changed here, so a null request goes to the service
        // as it is.
        return bankingApiService.activateFingerprint(parameters);
    }
}

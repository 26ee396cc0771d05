package com.taltevio.erste.data.interactors.fingerprint;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.fingerprint.ActivateFingerprintRequest;

import io.reactivex.Single;

/**
 * Interface for interactor class
 *
 */
public interface ActivateFingerprintInteractor extends Interactor<ActivateFingerprintRequest, Single<MessageResponse>> {
}

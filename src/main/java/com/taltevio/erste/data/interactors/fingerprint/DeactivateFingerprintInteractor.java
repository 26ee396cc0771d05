package com.taltevio.erste.data.interactors.fingerprint;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.MessageResponse;

import io.reactivex.Single;

/**
 * Interface for User fingerprint deactivation
 *
 */
public interface DeactivateFingerprintInteractor extends Interactor<String, Single<MessageResponse>> {
}

package com.taltevio.erste.data.interactors.fingerprint;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.fingerprint.ActivateFingerprintRequest;

import ja.v_2;

/**
 * Interface for interactor class
 *
 */
public interface ActivateFingerprintInteractor extends Interactor<ActivateFingerprintRequest, v_2<MessageResponse>> {
}

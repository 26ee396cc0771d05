package com.taltevio.erste.data.interactors.fingerprint;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.MessageResponse;

import ja.v_2;

/**
 * Interface for User fingerprint deactivation
 *
 */
public interface DeactivateFingerprintInteractor extends Interactor<String, v_2<MessageResponse>> {
}

package com.taltevio.erste.data.interactors.fingerprint;

/**
 * Module for providing implementation for {@link DeactivateFingerprintInteractor}
 *
 */
public abstract class DeactivateFingerprintInteractorModule {
    /**
     * Abstract with no body, so this class never builds the implementation itself.
     */
    abstract DeactivateFingerprintInteractor interactor(DeactivateFingerprintInteractorImpl interactorImpl);
}

package com.taltevio.erste.data.interactors.fingerprint;

/**
 * Module class for providing implementation to interface
 *
 */
public abstract class ActivateFingerprintInteractorModule {
    /**
     * Returns implementation of ActivateFingerprintInteractor
     *
     * @param interactorImpl ActivateFingerprintInteractorImpl
     * @return ActivateFingerprintInteractor
     */
    abstract ActivateFingerprintInteractor interactor(ActivateFingerprintInteractorImpl interactorImpl);
}

package com.taltevio.erste.data.interactors.fingerprint;
import dagger.Binds;
import dagger.Module;

/**
 * Module class for providing implementation to interface
 *
 */
@Module
public abstract class ActivateFingerprintInteractorModule {
    /**
     * Returns implementation of ActivateFingerprintInteractor
     *
     * @param interactorImpl ActivateFingerprintInteractorImpl
     * @return ActivateFingerprintInteractor
     */
    @Binds
    abstract ActivateFingerprintInteractor interactor(ActivateFingerprintInteractorImpl interactorImpl);
}

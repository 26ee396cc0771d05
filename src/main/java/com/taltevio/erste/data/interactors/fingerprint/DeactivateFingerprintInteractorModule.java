package com.taltevio.erste.data.interactors.fingerprint;
import dagger.Binds;
import dagger.Module;

/**
 * Module for providing implementation for {@link DeactivateFingerprintInteractor}
 *
 */
@Module
public abstract class DeactivateFingerprintInteractorModule {
    /**
     * Abstract with no body, so this class never builds the implementation itself.
     */
    @Binds
    abstract DeactivateFingerprintInteractor interactor(DeactivateFingerprintInteractorImpl interactorImpl);
}

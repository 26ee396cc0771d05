/*
 * Tells Dagger to supply FetchRequiredConsentsInteractorImpl wherever
 * FetchRequiredConsentsInteractor is injected.
 */
package com.taltevio.erste.data.interactors.consents;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class FetchRequiredConsentsInteractorModule {

    @Binds
    abstract FetchRequiredConsentsInteractor interactor(FetchRequiredConsentsInteractorImpl interactor);
}

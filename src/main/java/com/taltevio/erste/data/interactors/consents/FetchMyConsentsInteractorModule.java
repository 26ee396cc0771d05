/*
 * Tells Dagger to inject FetchMyConsentsInteractorImpl wherever FetchMyConsentsInteractor is
 * requested.
 */
package com.taltevio.erste.data.interactors.consents;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class FetchMyConsentsInteractorModule {

    @Binds
    abstract FetchMyConsentsInteractor interactor(FetchMyConsentsInteractorImpl interactor);
}

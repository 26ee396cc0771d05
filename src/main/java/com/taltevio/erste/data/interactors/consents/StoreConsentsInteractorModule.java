/*
 * Tells Dagger to inject StoreConsentsInteractorImpl wherever StoreConsentsInteractor is
 * requested.
 */
package com.taltevio.erste.data.interactors.consents;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreConsentsInteractorModule {

    @Binds
    abstract StoreConsentsInteractor interactor(StoreConsentsInteractorImpl interactor);
}

/*
 * Dagger module that binds the LocationInteractors.FetchAtmLocationsInteractor interface to the
 * concrete FetchAtmLocationsInteractor, so injecting the interface supplies that class.
 */
package com.taltevio.erste.data.interactors.locations.di;

import com.taltevio.erste.data.interactors.locations.FetchAtmLocationsInteractor;
import com.taltevio.erste.data.interactors.locations.LocationInteractors;

import dagger.Binds;
import dagger.Module;

@Module
@SuppressWarnings("unused")
public abstract class FetchAtmLocationsInteractorModule {

    // BIND

    @Binds
    abstract LocationInteractors.FetchAtmLocationsInteractor interactor(FetchAtmLocationsInteractor interactor);
}

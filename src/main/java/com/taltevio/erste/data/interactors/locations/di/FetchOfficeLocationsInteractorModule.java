/*
 * Dagger module binding the LocationInteractors.FetchOfficeLocationsInteractor interface to the
 * concrete FetchOfficeLocationsInteractor class; the abstract @Binds method has no body and only
 * declares that mapping.
 */
package com.taltevio.erste.data.interactors.locations.di;

import com.taltevio.erste.data.interactors.locations.FetchOfficeLocationsInteractor;
import com.taltevio.erste.data.interactors.locations.LocationInteractors;

import dagger.Binds;
import dagger.Module;

@Module
@SuppressWarnings("unused")
public abstract class FetchOfficeLocationsInteractorModule {

    // BIND

    @Binds
    abstract LocationInteractors.FetchOfficeLocationsInteractor interactor(FetchOfficeLocationsInteractor interactor);
}

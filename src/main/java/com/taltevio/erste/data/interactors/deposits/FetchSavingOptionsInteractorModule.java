/*
 * Dagger module that binds FetchSavingOptionsInteractor to its Impl, so requests for the interface
 * receive FetchSavingOptionsInteractorImpl.
 */
package com.taltevio.erste.data.interactors.deposits;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class FetchSavingOptionsInteractorModule {
    @Binds
    abstract FetchSavingOptionsInteractor interactor(FetchSavingOptionsInteractorImpl interactor);
}

/*
 * Dagger module that binds FetchTokenListInteractor to FetchTokenListInteractorImpl for injection.
 */
package com.taltevio.erste.data.interactors.token.fetch;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class FetchTokenListInteractorModule {

    @Binds
    abstract FetchTokenListInteractor interactor(FetchTokenListInteractorImpl impl);
}

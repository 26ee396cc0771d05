/*
 * Dagger module mapping EnableTokenInteractor to EnableTokenInteractorImpl, so injecting the
 * interface yields the implementation.
 */
package com.taltevio.erste.data.interactors.token.enable;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class EnableTokenInteractorModule {

    @Binds
    abstract EnableTokenInteractor interactor(EnableTokenInteractorImpl impl);
}

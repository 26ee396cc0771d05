/*
 * Dagger module that binds BlockTokenInteractor requests directly to the injectable
 * BlockTokenInteractorImpl.
 */
package com.taltevio.erste.data.interactors.token.block;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class BlockTokenInteractorModule {

    @Binds
    abstract BlockTokenInteractor interactor(BlockTokenInteractorImpl interactor);
}

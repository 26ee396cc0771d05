package com.taltevio.erste.data.interactors.token.block;

/**
 * Declares which implementation is served when BlockTokenInteractor is requested.
 */
public abstract class BlockTokenInteractorModule {

    abstract BlockTokenInteractor interactor(BlockTokenInteractorImpl interactor);
}

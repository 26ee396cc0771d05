package com.taltevio.erste.data.managers.root;

public abstract class RootCheckerModule {
    /**
     * Declares RootBeerChecker as the RootChecker implementation; the method has no body.
     */
    abstract RootChecker rootChecker(final RootBeerChecker checker);
}

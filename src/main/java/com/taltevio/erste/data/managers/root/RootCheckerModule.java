/*
 * Binds RootChecker to RootBeerChecker, so injecting the interface yields that implementation.
 */
package com.taltevio.erste.data.managers.root;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RootCheckerModule {
    @Binds
    abstract RootChecker rootChecker(final RootBeerChecker checker);
}

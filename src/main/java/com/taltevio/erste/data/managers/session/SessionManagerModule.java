/*
 * Binds SessionManager to SessionManagerImpl as a singleton, so injections within the singleton
 * component share one session state.
 */
package com.taltevio.erste.data.managers.session;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SessionManagerModule {
    @Singleton
    @Binds
    abstract SessionManager sessionManager(final SessionManagerImpl sessionManager);
}

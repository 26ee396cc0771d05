/*
 * Dagger factory for RemoteConfigManagerImpl that holds three providers. On each get() it pulls
 * the interactor, the Context and the Gson instance from them and passes them to a new manager
 * through newInstance.
 */
package com.taltevio.erste.data.managers.config;

import android.content.Context;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.taltevio.erste.data.interactors.config.FetchRemoteConfigInteractor;

import javax.inject.Provider;

public final class RemoteConfigManagerImpl_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider fetchRemoteConfigInteractorProvider;
    private final Provider gsonProvider;

    /**
     * Arguments arrive as interactor, context, Gson, matching newInstance and the manager's
     * constructor. The fields are declared in a different order, so these assignments decide which
     * provider feeds which argument.
     */
    public RemoteConfigManagerImpl_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.fetchRemoteConfigInteractorProvider = provider;
        this.contextProvider = provider2;
        this.gsonProvider = provider3;
    }

    public static RemoteConfigManagerImpl_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new RemoteConfigManagerImpl_Factory(provider, provider2, provider3);
    }

    public static RemoteConfigManagerImpl newInstance(FetchRemoteConfigInteractor fetchRemoteConfigInteractor, Context context, Gson gson) {
        return new RemoteConfigManagerImpl(fetchRemoteConfigInteractor, context, gson);
    }

    @Override
    public RemoteConfigManagerImpl get() {
        // Providers are resolved in constructor-argument order on every call, and the raw types
        // require the casts.
        return newInstance((FetchRemoteConfigInteractor) this.fetchRemoteConfigInteractorProvider.get(), (Context) this.contextProvider.get(), (Gson) this.gsonProvider.get());
    }
}

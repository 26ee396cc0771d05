/*
 * Dagger factory that builds an AppStorageManager from a Context taken from its Provider. Each
 * get() call constructs a new manager.
 */
package com.taltevio.erste.data.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStorageManager_Factory implements Factory {
    private final Provider contextProvider;

    public AppStorageManager_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static AppStorageManager_Factory create(Provider provider) {
        return new AppStorageManager_Factory(provider);
    }

    /**
     * Static entry point for callers that already hold a Context and need no Provider.
     */
    public static AppStorageManager newInstance(Context context) {
        return new AppStorageManager(context);
    }

    @Override
    public AppStorageManager get() {
        return newInstance((Context) this.contextProvider.get());
    }
}

package com.taltevio.erste.data.managers;

import android.content.Context;

import ca.c_2;

import mb.a_2;

/**
 * Builds a new AppStorageManager on every get() call; nothing is cached here.
 */
public final class AppStorageManager_Factory implements c_2 {
    private final a_2 contextProvider;

    public AppStorageManager_Factory(a_2 provider) {
        this.contextProvider = provider;
    }

    public static AppStorageManager_Factory create(a_2 provider) {
        return new AppStorageManager_Factory(provider);
    }

    /**
     * Static so an AppStorageManager can be built directly from a Context without a provider.
     */
    public static AppStorageManager newInstance(Context context) {
        return new AppStorageManager(context);
    }

    @Override
    public AppStorageManager get() {
        return newInstance((Context) this.contextProvider.get());
    }
}

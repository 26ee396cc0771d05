/*
 * Dagger factory that builds a PrinceOfVersionsManager from a Context taken from its Provider.
 * Each get() resolves the provider again and constructs a new manager.
 */
package com.taltevio.erste.data.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrinceOfVersionsManager_Factory implements Factory {
    private final Provider contextProvider;

    public PrinceOfVersionsManager_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static PrinceOfVersionsManager_Factory create(Provider provider) {
        return new PrinceOfVersionsManager_Factory(provider);
    }

    public static PrinceOfVersionsManager newInstance(Context context) {
        return new PrinceOfVersionsManager(context);
    }

    @Override
    public PrinceOfVersionsManager get() {
        // The raw Provider type forces this cast, so a binding of the wrong type fails here with
        // ClassCastException.
        return newInstance((Context) this.contextProvider.get());
    }
}

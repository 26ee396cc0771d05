package com.taltevio.erste.data.managers;

import android.content.Context;

import ca.c_2;

import mb.a_2;

/**
 * Builds a new PrinceOfVersionsManager on every get() call; no instance is reused between calls.
 */
public final class PrinceOfVersionsManager_Factory implements c_2 {
    private final a_2 contextProvider;

    public PrinceOfVersionsManager_Factory(a_2 provider) {
        this.contextProvider = provider;
    }

    public static PrinceOfVersionsManager_Factory create(a_2 provider) {
        return new PrinceOfVersionsManager_Factory(provider);
    }

    public static PrinceOfVersionsManager newInstance(Context context) {
        return new PrinceOfVersionsManager(context);
    }

    @Override
    public PrinceOfVersionsManager get() {
        // The cast fails with ClassCastException if the provider supplies anything other than a
        // Context.
        return newInstance((Context) this.contextProvider.get());
    }
}

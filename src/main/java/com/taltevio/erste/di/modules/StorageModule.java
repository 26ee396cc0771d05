/*
 * Binds the Preferences and Cache interfaces to PreferencesImpl and MemoryCache, so an injection
 * of either interface receives that implementation. Both implementations must themselves be
 * injectable for these bindings to resolve.
 */
package com.taltevio.erste.di.modules;

import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.data.storage.MemoryCache;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.data.storage.PreferencesImpl;
import dagger.Binds;
import dagger.Module;

/**
 * Module class for binding storage objects.
 */
@Module
public abstract class StorageModule {

    @Binds
    abstract Preferences preferences(PreferencesImpl preferences);

    @Binds
    abstract Cache cache(MemoryCache cache);
}

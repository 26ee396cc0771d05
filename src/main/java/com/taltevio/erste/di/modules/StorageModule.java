package com.taltevio.erste.di.modules;

import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.data.storage.MemoryCache;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.data.storage.PreferencesImpl;

/**
 * Module class for binding storage objects.
 */
public abstract class StorageModule {

    /**
     * Abstract and bodiless, and the signature pairs Preferences with PreferencesImpl.
     */
    abstract Preferences preferences(PreferencesImpl preferences);

    /**
     * Pairs Cache with MemoryCache in the same way.
     */
    abstract Cache cache(MemoryCache cache);
}

/*
 * Supplies MemoryCache to dependency injection: create() returns one shared factory kept in a
 * lazily loaded holder class, and every get() builds a new MemoryCache.
 */
package com.taltevio.erste.data.storage;

import dagger.internal.Factory;

public final class MemoryCache_Factory implements Factory {

    @Override
    public MemoryCache get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final MemoryCache_Factory INSTANCE = new MemoryCache_Factory();
    }

    public static MemoryCache_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MemoryCache newInstance() {
        return new MemoryCache();
    }
}

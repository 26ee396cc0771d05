/*
 * Supplies DeepLinkManager instances through one shared factory. The holder class creates that
 * factory lazily on the first create() call, while every get() builds a new DeepLinkManager.
 */
package com.taltevio.erste.ui.deeplink;

import dagger.internal.Factory;

public final class DeepLinkManager_Factory implements Factory {

    private static final class InstanceHolder {
        private static final DeepLinkManager_Factory INSTANCE = new DeepLinkManager_Factory();
    }

    public static DeepLinkManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DeepLinkManager newInstance() {
        return new DeepLinkManager();
    }

    @Override
    public DeepLinkManager get() {
        return newInstance();
    }
}

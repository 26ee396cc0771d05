/*
 * Dagger factory for a manager with no constructor dependencies. get builds a new manager on every
 * call, while create always returns one shared factory object.
 */
package com.taltevio.erste.data.notifications;

import dagger.internal.Factory;

public final class HuaweiPushNotificationsManager_Factory implements Factory<HuaweiPushNotificationsManager> {
    @Override
    public HuaweiPushNotificationsManager get() {
        return newInstance();
    }

    public static HuaweiPushNotificationsManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HuaweiPushNotificationsManager newInstance() {
        return new HuaweiPushNotificationsManager();
    }

    /**
     * The holder class delays creating the shared factory until create first runs, and relies on
     * JVM class initialization for lazy setup that is thread-safe.
     */
    private static final class InstanceHolder {
        private static final HuaweiPushNotificationsManager_Factory INSTANCE = new HuaweiPushNotificationsManager_Factory();
    }
}

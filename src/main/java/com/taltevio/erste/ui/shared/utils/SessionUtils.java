/*
 * Registers and unregisters an object with the shared default EventBus; unregister must receive
 * the same instance that was registered.
 */
package com.taltevio.erste.ui.shared.utils;

import org.greenrobot.eventbus.EventBus;

public class SessionUtils {
    public static void registerForSessionEvents(Object object) {
        EventBus.getDefault().register(object);
    }

    public static void unregisterFromSessionEvents(Object object) {
        EventBus.getDefault().unregister(object);
    }
}

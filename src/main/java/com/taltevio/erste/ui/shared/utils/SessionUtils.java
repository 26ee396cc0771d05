package com.taltevio.erste.ui.shared.utils;

import events.EventDispatcher;

public class SessionUtils {
    /**
     * Pair each call with unregisterFromSessionEvents for the same object.
     */
    public static void registerForSessionEvents(Object object) {
        EventDispatcher.getDefault().register(object);
    }

    public static void unregisterFromSessionEvents(Object object) {
        EventDispatcher.getDefault().unregister(object);
    }
}

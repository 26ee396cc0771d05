/*
 * Declares a static hook whose body is empty, so calling it does nothing.
 */
package com.taltevio.erste.ui.shared.utils;

public abstract class AbstractNotificationPreparer {
    public static void prepareNotifications() {
    }
}

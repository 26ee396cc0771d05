/*
 * Contract for a timed session: start it, stop it, reset its inactivity timeout, and get a
 * callback when it expires.
 */
package com.taltevio.erste.data.managers.session;

public interface SessionManager {
    void setTimeoutListener(final TimeoutListener listener);

    boolean isSessionInProgress();

    boolean isSessionValid();

    void startSession();

    void stopSession();

    void resetTimeout();

    interface TimeoutListener {
        void onSessionExpired();
    }
}

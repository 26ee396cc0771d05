/*
 * Tracks one session with an inactivity timeout. startSession marks the session in progress and
 * valid, then starts a single-thread executor. Every 2 s the executor compares the time since the
 * last recorded interaction with a timeout from cached remote config, and resetTimeout moves that
 * interaction time forward. On expiry the executor marks the session invalid, shuts itself down
 * and posts the listener callback and beltetra.stop to the main thread. The interaction timestamp
 * is written by callers and read on the executor thread, so it is accessed only through
 * synchronized methods.
 */
package com.taltevio.erste.data.managers.session;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.taltevio.erste.data.managers.config.RemoteConfigManager;
import com.taltevio.erste.data.security.beltetra.Beltetra;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;

public class SessionManagerImpl implements SessionManager {
    private static final int SESSION_CHECK_INTERVAL = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final RemoteConfigManager remoteConfigManager;

    @Inject
    Beltetra beltetra;

    private TimeoutListener timeoutListener;
    private ScheduledThreadPoolExecutor timeoutCountdownExecutor;

    private long lastInteractionTimestamp;
    private boolean sessionInProgress;
    private boolean sessionValid;

    @Inject
    public SessionManagerImpl(final Context context, final RemoteConfigManager remoteConfigManager) {
        this.context = context;
        this.remoteConfigManager = remoteConfigManager;
    }

    private synchronized long getLastInteractionTimestamp() {
        return lastInteractionTimestamp;
    }

    private synchronized void setCurrentTimestamp() {
        lastInteractionTimestamp = System.currentTimeMillis();
    }

    private void startTimeoutCountdown() {
        // The config value is in seconds and is scaled to milliseconds, so 300 becomes 300000; it
        // is read once per countdown.
        final long sessionTimeout = remoteConfigManager.getCachedRemoteConfig().getConfig().getTokenTimeoutInverval() * 1000;
        // This must come before scheduling: the first check runs with zero delay, and a timestamp
        // of 0 would make the elapsed time exceed any timeout at once.
        setCurrentTimestamp();

        // Periodically checks whether the inactivity timeout has elapsed and notifies the listener on the main thread
        timeoutCountdownExecutor = new ScheduledThreadPoolExecutor(1);
        timeoutCountdownExecutor.scheduleAtFixedRate(() -> {
            final long currentTimestamp = System.currentTimeMillis();
            // The check runs every 2 s and uses a strict greater-than: for a 300000 ms timeout and
            // a last interaction at T, expiry is seen on the first tick after T+300000.
            if (currentTimestamp - getLastInteractionTimestamp() > sessionTimeout) {
                sessionValid = false;
                stopTimeoutCountdown();

                // The listener and beltetra.stop run on the main thread. sessionInProgress stays
                // true after expiry, so startSession does nothing until stopSession is called.
                handler.post(() -> {
                    // With no listener set, beltetra.stop is skipped as well.
                    if (timeoutListener != null) {
                        timeoutListener.onSessionExpired();
                        beltetra.stop();
                    }
                });
            }
        }, 0, SESSION_CHECK_INTERVAL, TimeUnit.MILLISECONDS);
    }

    private void stopTimeoutCountdown() {
        if (timeoutCountdownExecutor != null) {
            timeoutCountdownExecutor.shutdownNow();
            timeoutCountdownExecutor = null;
        }
    }

    @Override
    public boolean isSessionInProgress() {
        return sessionInProgress;
    }

    @Override
    public boolean isSessionValid() {
        return sessionValid;
    }

    @Override
    public void resetTimeout() {
        if (isSessionInProgress()) {
            setCurrentTimestamp();
        }
    }

    @Override
    public void setTimeoutListener(final TimeoutListener listener) {
        timeoutListener = listener;
    }

    @Override
    public void startSession() {
        if (!isSessionInProgress()) {
            sessionInProgress = true;
            sessionValid = true;
            startTimeoutCountdown();
        }
    }

    @Override
    public void stopSession() {
        if (isSessionInProgress()) {
            // Stops beltetra before cancelling the countdown; both happen only for a session in
            // progress.
            beltetra.stop();
            stopTimeoutCountdown();
            sessionInProgress = false;
            sessionValid = false;
        }
    }
}

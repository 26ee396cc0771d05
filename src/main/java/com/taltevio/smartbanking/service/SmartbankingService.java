/*
 * Bound, sticky Android service that holds the current Client and runs a periodic session check.
 * Callers bind, get this instance through SmartBinder, set the client and call startPinging. A
 * single-thread executor then asks SessionHandler each interval whether the session is valid, and
 * posts SessionTimeoutEvent on the default EventBus once it is not. stopPinging shuts the executor
 * down, clears the client and stops the service; removing the app's task also ends the session.
 */
package com.taltevio.smartbanking.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.data.security.beltetra.Beltetra;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.models.Client;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SmartbankingService extends Service {

    public static final String ACTION_STARTED = "start";

    private final IBinder binder = new SmartBinder();
    /**
     * Resolved while the field is initialised, so the application component must already exist
     * when the system creates the service.
     */
    private final Beltetra beltetra = EbcApplication.getInstance().getAppComponent().getBeltetra();
    protected ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
    protected Client client;

    private void logoutUser() {
        beltetra.stop();
        SessionHandler.stopSession(getApplicationContext());
    }

    public Client getClient() {
        return client;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        stopPinging();
        beltetra.stop();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent startedIntent = new Intent(ACTION_STARTED);
        LocalBroadcastManager.getInstance(this).sendBroadcast(startedIntent);
        // Each start announces ACTION_STARTED through the local broadcast manager; START_STICKY
        // lets the system recreate the service after killing it.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Runs when the user removes the app's task, ending the session before the service stops
        // itself.
        logoutUser();
        stopSelf();
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public void startPinging() {
        SessionHandler.getInstance(this).updateSessionTimer();
        // The config value is in seconds, so 30 becomes 30000 ms; the first check runs after one
        // full interval, and a value of zero makes scheduling throw.
        int pingInterval = EbcApplication.getInstance().getAppComponent()
                .getRemoteConfigManager().getCachedRemoteConfig()
                .getConfig().getPingInterval() * 1000;
        scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        // Periodically checks the session and posts a timeout event once it is no longer valid
        scheduledThreadPoolExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                if (!SessionHandler.getInstance(SmartbankingService.this).isSessionValid()) {
                    EventBus.getDefault().post(new SessionTimeoutEvent());
                    // Cancelling from inside the task stops further checks, so each startPinging
                    // posts at most one timeout event.
                    scheduledThreadPoolExecutor.shutdownNow();
                }
            }
        }, pingInterval, pingInterval, TimeUnit.MILLISECONDS);
    }

    public void stopPinging() {
        if (scheduledThreadPoolExecutor != null) {
            scheduledThreadPoolExecutor.shutdownNow();
        }
        setClient(null);
        stopService(new Intent(this, SmartbankingService.class));
    }

    public class SmartBinder extends Binder {

        public SmartbankingService getService() {
            return SmartbankingService.this;
        }
    }

    public static class SessionTimeoutEvent {

    }
}

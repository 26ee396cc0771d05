/*
 * Holds one process-wide preload handler, an EBCPreloadHandler created when getInstance first
 * runs, and forwards cancel, clear and preload calls to it. Cancel and clear do nothing while the
 * handler is null, but preloadData throws IllegalStateException instead.
 */
package com.taltevio.smartbanking.login;

import android.app.Activity;

import com.taltevio.smartbanking.handlers.DataPreloadHandler;
import com.taltevio.smartbanking.handlers.login.EBCPreloadHandler;

import hr.taltevio.data.listeners.LoadListener;

public class DataManager {

    private static DataManager instance;
    private DataPreloadHandler preloadHandler;

    private DataManager(){
        preloadHandler = new EBCPreloadHandler();
    }

    public static DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public void cancelPreload() {
        if (preloadHandler != null) {
            preloadHandler.cancelPreload();
        }
    }

    public void clearData() {
        if (preloadHandler != null) {
            preloadHandler.clearData();
        }
    }

    /**
     * vibrate is passed through unchanged; startUserSession in LoginManager always passes true.
     */
    public void preloadData(Activity activity, LoadListener loadListener, boolean vibrate) {
        if (preloadHandler == null) {
            throw new IllegalStateException("DataPreloadHanler not set");
        }

        preloadHandler.preloadData(activity, loadListener, vibrate);
    }

}

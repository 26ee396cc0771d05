/*
 * Base for subclasses that preload data; loadingChain is static, so every instance shares one
 * chain, and cancelPreload cancels whichever chain is stored there.
 */
package com.taltevio.smartbanking.handlers;

import android.app.Activity;

import hr.taltevio.data.listeners.LoadListener;

public abstract class DataPreloadHandler {

    protected static DataLoadingChain loadingChain;

    public abstract void preloadData(Activity activity, LoadListener loadListener, boolean forceRefresh);

    public void cancelPreload() {
        if (loadingChain != null) {
            loadingChain.cancel();
        }
    }

    public abstract void clearData();

}

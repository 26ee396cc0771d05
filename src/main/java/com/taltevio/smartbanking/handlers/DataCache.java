/*
 * Base for holding one loaded value of type T together with the listener of the current load;
 * subclasses decide how load, reload, isLoading and cancel fill container.
 */
package com.taltevio.smartbanking.handlers;

import android.app.Activity;

import hr.taltevio.data.listeners.LoadListener;

public abstract class DataCache<T> {

    protected LoadListener loadListener;

    protected T container;

    public abstract void load(Activity activity, LoadListener loadListener);

    public abstract void reload(Activity activity, LoadListener loadListener);

    public abstract boolean isLoading();

    public abstract void cancel();

    public T get() {
        return container;
    }

    /**
     * Replaces the cached value directly, so a later DataLoader.load returns a non-null value
     * without fetching.
     */
    public void set(T container) {
        this.container = container;
    }
}

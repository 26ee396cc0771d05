/*
 * Caches the result of one asynchronous Source fetch behind the DataCache interface. load returns
 * the cached value, joins a fetch already running, or starts reload; reload always fetches again.
 * A non-null source means a fetch is running, and it is cleared after success or error. Only one
 * listener is kept, so a later load or reload call replaces the earlier caller's listener.
 */
package com.taltevio.smartbanking.handlers;

import android.app.Activity;
import android.content.Context;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Source;
import hr.taltevio.data.listeners.LoadListener;

import java.util.ArrayList;

public class DataLoader<T extends DataContainer> extends DataCache<T> {

    /**
     * Fetch that is currently running, or null when idle.
     */
    protected Source source;

    public interface SourceObtainer {
        public Source getSource(Context context);
    }

    public interface ResultFilter {
        public DataContainer filter(DataContainer result);
    }

    protected SourceObtainer sourceObtainer;

    protected ResultFilter resultFilter;

    public DataLoader(SourceObtainer sourceObtainer) {
        setSourceObtainer(sourceObtainer);
    }

    public DataLoader(SourceObtainer sourceObtainer, ResultFilter resultFilter) {
        setSourceObtainer(sourceObtainer);
        setResultFilter(resultFilter);
    }

    public void setSourceObtainer(SourceObtainer sourceObtainer) {
        this.sourceObtainer = sourceObtainer;
    }

    public void setResultFilter(ResultFilter resultFilter) {
        this.resultFilter = resultFilter;
    }

    @Override
    public void load(Activity activity, LoadListener loadListener) {
        // With a value cached, beforeLoad and afterLoad are called at once on the calling thread
        // and no fetch starts.
        if (container != null) {
            if (loadListener != null) {
                loadListener.beforeLoad();
                loadListener.afterLoad(container);
            }
            return;
        }

        if (isLoading()) {
            // The earlier caller's listener no longer receives callbacks from the running fetch.
            this.loadListener = loadListener;
            return;
        }

        reload(activity, loadListener);
    }

    @Override
    public void reload(final Activity activity, final LoadListener loadListener) {
        // An obtainer must be set before reload can fetch.
        if (sourceObtainer == null) {
            throw new IllegalStateException();
        }
        if (isLoading()) {
            cancel();
        }
        // Clearing the cache first means get returns null until the fetch succeeds, and it stays
        // null after an error.
        container = null;
        this.loadListener = loadListener;
        source = sourceObtainer.getSource(activity);
        source.fetchAsync(new LoadListener() {
            @Override
            public void beforeLoad() {
                if (DataLoader.this.loadListener != null) {
                    DataLoader.this.loadListener.beforeLoad();
                }
            }

            @Override
            public void afterLoad(DataContainer result) {
                // The container keeps the filtered value, and the listener receives that filtered
                // result.
                if (resultFilter != null) {
                    container = (T) resultFilter.filter(result);
                } else {
                    container = (T) result;
                }
                if (DataLoader.this.loadListener != null) {
                    DataLoader.this.loadListener.afterLoad(container);
                }
                // Cleared only after the listener has run, so isLoading is still true inside
                // afterLoad.
                source = null;
            }

            @Override
            public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
                if (DataLoader.this.loadListener != null) {
                    DataLoader.this.loadListener.onError(errors);
                }
                source = null;
            }
        });
    }

    @Override
    public boolean isLoading() {
        return source != null;
    }

    @Override
    public void cancel() {
        // Only the listener is cleared; source keeps its value, so isLoading stays true after
        // cancel.
        if (isLoading()) {
            source.cancel();
            loadListener = null;
        }
    }
}

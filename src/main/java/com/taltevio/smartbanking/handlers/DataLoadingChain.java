/*
 * Runs a list of caches one after another and starts the next only once the previous one reports a
 * result. One anonymous listener is passed to every loader, and currentDataLoaderIndex tells it
 * which loader a callback belongs to; -1 means no chain is running. With ignoreFailure an error
 * moves on to the next loader, and without it the chain stops at the loader that failed. load lets
 * each loader serve its cached value, while reload makes every loader fetch again.
 */
package com.taltevio.smartbanking.handlers;

import android.app.Activity;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.listeners.LoadListener;

import java.util.ArrayList;
import java.util.List;

public class DataLoadingChain {

    /**
     * Raw DataCache list, though addDataLoader only accepts DataLoader.
     */
    private final List<DataCache> dataLoaders = new ArrayList<>();
    private final boolean ignoreFailure;
    /**
     * Index of the loader now running, or -1 when idle.
     */
    private int currentDataLoaderIndex;

    public interface ChainedLoadListener {
        void beforeLoad(DataCache loader);
        void onError(DataCache loader, ArrayList<hr.taltevio.data.errors.Error> errors);
        void afterLoad(DataCache loader, Object result);
    }

    /**
     * By default the chain goes on past failed loaders.
     */
    public DataLoadingChain() {
        this(true);
    }

    public DataLoadingChain(boolean ignoreFailure) {
        this.ignoreFailure = ignoreFailure;
        this.currentDataLoaderIndex = -1;
    }

    public void addDataLoader(DataLoader dataLoader) {
        dataLoaders.add(dataLoader);
    }

    public void cancel() {
        // Cancelling the current DataLoader clears its listener, so the chain's callbacks stop and
        // no later loader starts.
        if (currentDataLoaderIndex != -1) {
            dataLoaders.get(currentDataLoaderIndex).cancel();
        }
    }


    public void clearDataLoaders() {
        dataLoaders.clear();
    }


    /**
     * The list must hold at least one loader, or get(0) throws IndexOutOfBoundsException.
     */
    public void load(final Activity activity, final ChainedLoadListener loadListener) {
        currentDataLoaderIndex = 0;
        dataLoaders.get(currentDataLoaderIndex).load(activity, new LoadListener() {
            @Override
            public void beforeLoad() {
                // beforeLoad is forwarded only for the first loader, so the caller sees one start
                // signal for the whole chain.
                if (currentDataLoaderIndex == 0) {
                    if (loadListener != null) {
                        loadListener.beforeLoad(dataLoaders.get(currentDataLoaderIndex));
                    }
                }
            }

            @Override
            public void afterLoad(DataContainer result) {
                if (loadListener != null) {
                    loadListener.afterLoad(dataLoaders.get(currentDataLoaderIndex), result);
                }

                // With three loaders, results from index 0 and 1 start the next loader, and the
                // result from index 2 resets the index to -1.
                if (currentDataLoaderIndex < dataLoaders.size() - 1) {
                    currentDataLoaderIndex++;
                    // Passing this reuses the same listener; if the next loader already has a
                    // cached value, its afterLoad runs at once, inside this call.
                    dataLoaders.get(currentDataLoaderIndex).load(activity, this);
                    return;
                }
                currentDataLoaderIndex = -1;
            }

            @Override
            public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
                if (loadListener != null) {
                    loadListener.onError(dataLoaders.get(currentDataLoaderIndex), errors);
                }

                // Without ignoreFailure, the index stays on the failed loader and no later loader
                // runs.
                if (ignoreFailure) {
                    if (currentDataLoaderIndex < dataLoaders.size() - 1) {
                        currentDataLoaderIndex++;
                        dataLoaders.get(currentDataLoaderIndex).load(activity, this);
                        return;
                    }
                    currentDataLoaderIndex = -1;
                }
            }
        });
    }

    /**
     * Works like load, but each loader's reload discards its cached value and fetches again.
     */
    public void reload(final Activity activity, final ChainedLoadListener loadListener) {
        currentDataLoaderIndex = 0;
        dataLoaders.get(currentDataLoaderIndex).reload(activity, new LoadListener() {
            @Override
            public void beforeLoad() {
                if (currentDataLoaderIndex == 0) {
                    if (loadListener != null) {
                        loadListener.beforeLoad(dataLoaders.get(currentDataLoaderIndex));
                    }
                }
            }

            @Override
            public void afterLoad(DataContainer result) {
                if (loadListener != null) {
                    loadListener.afterLoad(dataLoaders.get(currentDataLoaderIndex), result);
                }

                if (currentDataLoaderIndex < dataLoaders.size() - 1) {
                    currentDataLoaderIndex++;
                    dataLoaders.get(currentDataLoaderIndex).reload(activity, this);
                    return;
                }
                currentDataLoaderIndex = -1;
            }

            @Override
            public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
                if (loadListener != null) {
                    loadListener.onError(dataLoaders.get(currentDataLoaderIndex), errors);
                }

                if (ignoreFailure) {
                    if (currentDataLoaderIndex < dataLoaders.size() - 1) {
                        currentDataLoaderIndex++;
                        dataLoaders.get(currentDataLoaderIndex).reload(activity, this);
                        return;
                    }
                    currentDataLoaderIndex = -1;
                }
            }
        });
    }
}

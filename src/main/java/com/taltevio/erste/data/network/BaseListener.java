package com.taltevio.erste.data.network;

/**
 * Listener for success and error results.
 *
 * @param <R> Result type passed to {@link #onSuccess(Object)}
 */
public interface BaseListener<R> {

    /**
     * Handle success call
     *
     * @param result Result object
     */
    void onSuccess(R result);

    /**
     * Handle error during the flow processing
     *
     * @param message Error message for displaying in the UI.
     */
    void onError(String message);
}

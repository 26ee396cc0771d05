/*
 * Lets a caller show a blocking or a non-blocking loader and hide it again.
 */
package com.taltevio.smartbanking.mvp.listeners;

public interface LoadingListener {
    void showLoader();
    void showNonBlockingLoader();
    void hideLoader();
}

/*
 * Single no-argument callback asking the implementer to load further items.
 */
package com.taltevio.smartbanking.mvp.listeners;

public interface LoadMoreListener {
    void onLoadMore();
}

/*
 * Single-method callback that asks its implementer to load the next page.
 */
package com.taltevio.smartbanking.activities.mobilebanking;

public interface PagingListener {
    void loadNextPage();
}

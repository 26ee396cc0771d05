/*
 * Generic callback for loading a list of T, or for the errors if loading fails.
 */
package com.taltevio.smartbanking.mvp.listeners;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;

public interface ICollectionLoadListener<T> {
    void onSuccess(ArrayList<T> list);
    void onError(ArrayList<Error> errors);
}

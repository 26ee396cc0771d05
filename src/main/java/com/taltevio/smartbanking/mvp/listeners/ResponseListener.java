/*
 * Generic callback that delivers one response of type T or a list of errors.
 */
package com.taltevio.smartbanking.mvp.listeners;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;

public interface ResponseListener<T> {
    void success(T response);
    void fail(ArrayList<Error> errors);
}

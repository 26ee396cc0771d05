/*
 * Base class for login callbacks: the final varargs success stores its values and then calls the
 * abstract success(), whose implementations read those values through get or getFirst.
 */
package com.taltevio.smartbanking.mvp.listeners;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;

public abstract class LoginResponseListener<T> {

    private T[] mResponseArray;

    public T[] get() {
        return mResponseArray;
    }

    /**
     * Returns null when nothing has been stored yet or when the stored array is empty.
     */
    public T getFirst() {
        T resp = null;
        if (mResponseArray != null && mResponseArray.length > 0) {
            resp = mResponseArray[0];
        }

        return resp;
    }

    public abstract void error(ArrayList<Error> errors);

    public abstract void success();

    @SafeVarargs
    public final void success(T... response) {
        // The values are stored before success() runs so that the override sees the values from
        // this call.
        mResponseArray = response;
        success();
    }
}

/*
 * Turns Retrofit's two callback methods into a smaller set of outcome hooks. A parsed body goes to
 * onSuccess, and unless a subclass overrides a hook, every failure ends in onError with a
 * localized or server-supplied message. HTTP 400 and 406 have their own overridable hooks that
 * fall back to the unknown-error text. A flag set by cancel and cleared by reset makes both
 * Retrofit methods return without calling any hook.
 */
package com.taltevio.smartbanking.retrofit.callback;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T> implements Callback<T> {

    /**
     * Nothing clears this after a callback runs, so a cancelled instance stays silent until reset
     * is called.
     */
    private boolean isCanceled;

    public abstract void onSuccess(T result);

    public abstract void onError(String error);

    public void onBadRequest(Response<T> response) {
        onUnknownError();
    }

    public void onNotAcceptable(Response<T> response) {
        onUnknownError();
    }

    public final void cancel() {
        isCanceled = true;
    }

    public final void reset() {
        isCanceled = false;
    }

    public void onNetworkError() {
        onError(EbcApplication.getInstance().getString(hr.taltevio.data.R.string.internet_connection_missing));
    }

    public void onCommunicationError() {
        onError(EbcApplication.getInstance().getString(R.string.error_0006));
    }

    public void onUnknownError() {
        onError(EbcApplication.getInstance().getString(R.string.error_unknown));
    }

    /**
     * Any 2xx status goes to onSuccess, even when the body is null, as with 204. Codes other than
     * 400 and 406 pass the raw error body text to onError, so a 500 with body "Service down" calls
     * onError("Service down").
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (isCanceled) return;
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else if (response.code() == 400) {
            onBadRequest(response);
        } else if (response.code() == 406) {
            onNotAcceptable(response);
        } else {
            try {
                onError(response.errorBody().string());
            } catch (IOException e) {
                if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                    onCommunicationError();
                } else {
                    onUnknownError();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (isCanceled) return;
        // Every IOException, connection loss included, maps to the communication error.
        // onNetworkError is not called here and runs only when a subclass calls it.
        if (t instanceof IOException) {
            onCommunicationError();
        } else {
            onUnknownError();
        }
    }
}

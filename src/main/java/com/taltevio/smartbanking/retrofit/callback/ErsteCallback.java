/*
 * Reads replies from a SOAP-style service whose bodies carry a Head with an error code, a format
 * and a session id. A 200 reply whose error code is 0 or less goes to onLoad, and most other
 * outcomes become a list of Error objects for onError. Code 5 under format 0999 goes to
 * onWebServiceDown, and code 1 under other formats goes through onErrorCodeOne, where some formats
 * count it as success. Each parsed 200 body refreshes the session id in SoapProxy before its error
 * code is checked.
 */
package com.taltevio.smartbanking.retrofit.callback;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.R;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.errors.Error;
import hr.taltevio.data.proxies.SoapProxy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ErsteCallback<T extends SoapModel> implements Callback<T> {

    private boolean mCancel;

    public abstract void onLoad(T data);

    public abstract void onError(ArrayList<Error> errors);

    /**
     * By default this hands the callback to the session handler and does not report the errors, so
     * the list passed in is unused unless a subclass overrides this.
     */
    public void onWebServiceDown(ArrayList<Error> errors) {
        SessionHandler.onHandleServiceUnavailable(this);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (mCancel) return;
        ArrayList<Error> errors = new ArrayList<>();
        // Only an IOException adds the communication error. Any other throwable reaches onError
        // with an empty list.
        if (t instanceof IOException) {
            errors.add(getCommunicationError());
        }
        onError(errors);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (mCancel) return;
        int statusCode = response.code();
        // Every 4xx status, such as 401 or 403, is reported with the same server-error text and
        // code 404, whatever the real status was.
        if (statusCode >= 400 && statusCode < 500) {
            ArrayList<Error> errors = new ArrayList<>();
            errors.add(new Error(EbcApplication.getInstance().getString(R.string.server_error), 404));

            onError(errors);

            return;
        }
        // Statuses other than 200 and outside 400 to 499 (for example 201 or 500) are reported
        // to onError as a communication error.
        if (statusCode == 200) {
            if (response.body() == null) {
                onError(new ArrayList<>(Collections.singletonList(getCommunicationError())));
            } else {
                Head head = response.body().getHead();
                // The session id is stored before the error code is examined, so error replies
                // update it too.
                SoapProxy.setSessionId(head.getSessionId());
                if (head.getErrorCode() > 0) {
                    ArrayList<Error> errors = new ArrayList<>();

                    // Under format 0999, codes 1 to 4 and 20 keep the server message, and 5 goes
                    // to onWebServiceDown. Codes 6 to 11 and 9999 use the generic error_0006 text.
                    // Any other positive code keeps the message, with false as the third argument,
                    // but only when the message is non-empty, so code 15 with an empty message
                    // reaches onError with an empty list.
                    if (head.getFormat().equals("0999")) {
                        if (head.getErrorCode() > 0 && head.getErrorCode() < 5) {
                            errors.add(new Error(head.getMessage(), head.getErrorCode(), true));
                        } else if (head.getErrorCode() == 5) {
                            errors.add(new Error(EbcApplication.getInstance().getString(R.string.error_0006), head.getErrorCode(), true));
                            onWebServiceDown(errors);
                            return;
                        } else if ((head.getErrorCode() > 5 && head.getErrorCode() < 12) ||
                                head.getErrorCode() == 9999) {
                            errors.add(new Error(EbcApplication.getInstance().getString(R.string.error_0006), head.getErrorCode(), true));
                        } else if (head.getErrorCode() == 20) {
                            errors.add(new Error(head.getMessage(), head.getErrorCode(), true));
                        } else if (head.getErrorCode() > 0 && !head.getMessage().equals("")) {
                            errors.add(new Error(head.getMessage(), head.getErrorCode(), false));
                        }

                    } else {

                        // Code 1 outside format 0999 skips the list and is handled by
                        // onErrorCodeOne, which decides between onLoad and onError.
                        if (head.getErrorCode() == 1) {
                            onErrorCodeOne(response.body());
                            return;
                        }

                        // Code 20 for format 0603 replaces the server message with the local
                        // no-statements text.
                        if (head.getErrorCode() == 20 && head.getFormat().equals("0603")) {
                            errors.add(new Error(EbcApplication.getInstance().getString(R.string.no_statements_error), head.getErrorCode(), false));
                        } else if (head.getErrorCode() > 0 && !(head.getMessage().equals(""))) {
                            errors.add(new Error(head.getMessage(), head.getErrorCode(), false));
                        }
                    }
                    onError(errors);
                } else {
                    onLoad(response.body());
                }
            }
        } else {
            onError(new ArrayList<>(Collections.singletonList(getCommunicationError())));
        }
    }

    /**
     * For the five listed formats, a reply carrying this code is delivered through onLoad as
     * ordinary data. For any other format with an empty message, neither onLoad nor onError is
     * called, so the caller gets no callback at all.
     */
    protected void onErrorCodeOne(T response) {
        Head head = response.getHead();
        switch (head.getFormat()) {
            case "0409":
            case "0459":
            case "0465":
            case "0611":
            case "0661":
                onLoad(response);
                break;
            default:
                if (head.getErrorCode() > 0 && !head.getMessage().equals("")) {
                    onError(new ArrayList<>(Collections.singletonList(new Error(head.getMessage(), head.getErrorCode(), false))));
                }
                break;
        }
    }

    private Error getCommunicationError() {
        // This Error uses code 5, the same number that means service down under format 0999, but
        // it is always routed to onError, never to onWebServiceDown.
        return new Error(EbcApplication.getInstance().getString(R.string.error_0006), 5);
    }

    /**
     * Nothing clears the flag after use, so a reused instance needs reset before it delivers
     * callbacks again.
     */
    public void cancel() {
        mCancel = true;
    }

    public void reset() {
        mCancel = false;
    }
}

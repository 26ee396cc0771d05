/*
 * Base for the error-handling Rx observers in this package. It implements the error listener
 * interface by forwarding each callback it overrides, unchanged, to a wrapped listener. Because of
 * this, subclasses can be passed wherever a listener is expected, for example to
 * ExceptionUtil.handleException, and errors still reach the listener supplied by the caller. A
 * subclass can override a single callback to handle one kind of error itself and leave the others
 * to forwarding.
 */
package com.taltevio.erste.data.rx;

import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.ui.BaseMvp;

import java.util.ArrayList;

public abstract class BaseErrorHandlingObserver implements BaseMvp.ErrorListener {

    /**
     * Receives every forwarded callback. Null is not checked here, so a null listener would only
     * fail when an error is delivered.
     */
    private final BaseMvp.ErrorListener errorListener;
    
    public BaseErrorHandlingObserver(final BaseMvp.ErrorListener errorListener) {
        super();

        this.errorListener = errorListener;
    }

    @Override
    public void onBadRequest(final MessageResponse messageResponse) {
        errorListener.onBadRequest(messageResponse);
    }

    @Override
    public void onCommunicationError() {
        errorListener.onCommunicationError();
    }

    @Override
    public void onConflict(final MessageResponse messageResponse) {
        errorListener.onConflict(messageResponse);
    }

    @Override
    public void onError(final String message) {
        errorListener.onError(message);
    }

    /**
     * Receives the error list that ExceptionUtil unpacks from a SoapException.
     */
    @Override
    public void onError(final ArrayList<hr.taltevio.data.errors.Error> errors) {
        errorListener.onError(errors);
    }

    @Override
    public void onForbidden(final MessageResponse messageResponse) {
        errorListener.onForbidden(messageResponse);
    }

    @Override
    public void onGone(final MessageResponse messageResponse) {
        errorListener.onGone(messageResponse);
    }

    @Override
    public void onInternalServerError(final MessageResponse messageResponse) {
        errorListener.onInternalServerError(messageResponse);
    }

    @Override
    public void onNetworkError() {
        errorListener.onNetworkError();
    }

    @Override
    public void onNotFound(final MessageResponse messageResponse) {
        errorListener.onNotFound(messageResponse);
    }

    @Override
    public void onUnauthorized(final MessageResponse messageResponse) {
        errorListener.onUnauthorized(messageResponse);
    }

    /**
     * Reached both for HTTP statuses that ExceptionUtil does not map and for throwables of
     * unrecognised types.
     */
    @Override
    public void onUnknownError() {
        errorListener.onUnknownError();
    }
}

/*
 * Maps a failed Rx call to exactly one error-listener callback. HTTP errors are dispatched by
 * status code, and for seven recognised codes the response body is parsed into a MessageResponse.
 * IO errors become a communication error, and a SoapException passes its error list on. Anything
 * else is reported as unknown. The throwable is always logged first, so it is recorded even when
 * the listener ignores it.
 */
package com.taltevio.erste.data.rx;

import com.taltevio.erste.data.utils.ApiUtils;
import com.taltevio.erste.ui.BaseMvp;

import java.io.IOException;

import retrofit2.HttpException;

import timber.log.Timber;

final class ExceptionUtil {

    private ExceptionUtil() {
        // Thrown even through reflective construction, which keeps the class static-only.
        throw new AssertionError("Utility class should not be instantiated.");
    }

    static void handleException(final Throwable throwable, final BaseMvp.ErrorListener errorListener) {
        Timber.e(throwable);
        // Example: a 404 response calls onNotFound with the body parsed by ApiUtils.
        if (throwable instanceof HttpException) {
            if (((HttpException)throwable).code() == 400) {
                errorListener.onBadRequest(ApiUtils.parseMessageResponse((HttpException)throwable));
            } else if (((HttpException)throwable).code() == 401) {
                errorListener.onUnauthorized(ApiUtils.parseMessageResponse((HttpException)throwable));
            } else if (((HttpException)throwable).code() == 403) {
                errorListener.onForbidden(ApiUtils.parseMessageResponse((HttpException)throwable));
            } else if (((HttpException)throwable).code() == 404) {
                errorListener.onNotFound(ApiUtils.parseMessageResponse((HttpException)throwable));
            } else if (((HttpException)throwable).code() == 409) {
                errorListener.onConflict(ApiUtils.parseMessageResponse((HttpException)throwable));
            } else if (((HttpException)throwable).code() == 410) {
                errorListener.onGone(ApiUtils.parseMessageResponse((HttpException)throwable));
            } else if (((HttpException)throwable).code() == 500) {
                errorListener.onInternalServerError(ApiUtils.parseMessageResponse((HttpException)throwable));
            } else {
                errorListener.onUnknownError();
            }
        } else if (throwable instanceof IOException) {
            errorListener.onCommunicationError();
        } else if (throwable instanceof SoapException) {
            errorListener.onError(((SoapException)throwable).getErrorList());
        } else {
            errorListener.onUnknownError();
        }
    }
}

/*
 * Wraps a BaseMvp.ErrorListener so that a screen can override selected error callbacks and leave
 * the rest to the wrapped listener. Every callback checks its matching optional lambda and calls
 * it if set, otherwise it forwards to the delegate. Callbacks that carry a payload use routeIt,
 * which also requires a non-null payload before the override runs. A null message or response
 * therefore always goes to the delegate. Callbacks without a payload use the override whenever it
 * is present.
 */
package com.taltevio.erste.data.rx

import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.ui.BaseMvp
import hr.taltevio.data.errors.Error

internal class ErrorHandlerRouter(
    private val delegate: BaseMvp.ErrorListener,
    private val onErrorMessage: ((String) -> Unit)? = null,
    private val onErrors: ((List<Error>) -> Unit)? = null,
    private val onUnknownError: (() -> Unit)? = null,
    private val onNetworkError: (() -> Unit)? = null,
    private val onCommunicationError: (() -> Unit)? = null,
    private val onBadRequest: ((MessageResponse) -> Unit)? = null,
    private val onUnauthorized: ((MessageResponse) -> Unit)? = null,
    private val onForbidden: ((MessageResponse) -> Unit)? = null,
    private val onNotFound: ((MessageResponse) -> Unit)? = null,
    private val onConflict: ((MessageResponse) -> Unit)? = null,
    private val onGone: ((MessageResponse) -> Unit)? = null,
    private val onInternalServerError: ((MessageResponse) -> Unit)? = null
) : BaseMvp.ErrorListener {

    /**
     * With onErrorMessage set, onError("x") calls it with "x", while onError(null) still reaches
     * delegate.onError(null).
     */
    override fun onError(errorMessage: String?) =
        onErrorMessage.routeIt(errorMessage) {
            delegate.onError(it)
        }

    override fun onError(errors: ArrayList<Error>?) =
        onErrors.routeIt(errors) {
            delegate.onError(it)
        }

    /**
     * With no payload here, the handler is used whenever it is non-null.
     */
    override fun onUnknownError() {
        val handler = onUnknownError
        if (handler != null) handler.invoke() else delegate.onUnknownError()
    }

    override fun onNetworkError() {
        val handler = onNetworkError
        if (handler != null) handler.invoke() else delegate.onNetworkError()
    }

    override fun onCommunicationError() {
        val handler = onCommunicationError
        if (handler != null) handler.invoke() else delegate.onCommunicationError()
    }

    /**
     * Example: with onBadRequest set, a non-null response goes to the lambda, but
     * onBadRequest(null) skips it and calls delegate.onBadRequest(null).
     */
    override fun onBadRequest(messageResponse: MessageResponse?) =
        onBadRequest.routeIt(messageResponse) {
            delegate.onBadRequest(it)
        }

    override fun onUnauthorized(messageResponse: MessageResponse?) =
        onUnauthorized.routeIt(messageResponse) {
            delegate.onUnauthorized(it)
        }

    override fun onForbidden(messageResponse: MessageResponse?) =
        onForbidden.routeIt(messageResponse) {
            delegate.onForbidden(it)
        }

    override fun onNotFound(messageResponse: MessageResponse?) =
        onNotFound.routeIt(messageResponse) {
            delegate.onNotFound(it)
        }

    override fun onConflict(messageResponse: MessageResponse?) =
        onConflict.routeIt(messageResponse) {
            delegate.onConflict(it)
        }

    override fun onGone(messageResponse: MessageResponse?) =
        onGone.routeIt(messageResponse) {
            delegate.onGone(it)
        }

    override fun onInternalServerError(messageResponse: MessageResponse?) =
        onInternalServerError.routeIt(messageResponse) {
            delegate.onInternalServerError(it)
        }

    // Uses the custom handler only when it is set and the value is present, otherwise falls back to the delegate
    private fun <T> ((T) -> Unit)?.routeIt(param: T?, delegate: (T?) -> Unit) {
        // Inside this function, delegate is the lambda parameter and shadows the class property.
        // Each call site's lambda forwards to the property.
        if (this != null && param != null) invoke(param) else delegate(param)
    }
}

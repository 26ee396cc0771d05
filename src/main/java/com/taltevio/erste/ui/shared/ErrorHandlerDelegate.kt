/*
 * Implements the error listener by turning each failure callback into calls on the view, hiding
 * the loader before any message is shown. Unauthorized, forbidden, conflict and gone responses
 * take the logout path: a server message is shown before logging out, otherwise the
 * session-expired screen appears. Bad request, not found and internal server error show the server
 * message as an ordinary error or fall back to the unknown-error screen.
 */
package com.taltevio.erste.ui.shared

import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.BaseMvp
import hr.taltevio.data.errors.Error

class ErrorHandlerDelegate(private val view: BaseMvp.View) : BaseMvp.ErrorListener {

    private fun handleLogoutMessageSafe(messageResponse: MessageResponse?) {
        view.hideLoader()
        handleMessageResponseSafe(
            messageResponse,
            { message -> view.showMessageAndLogout(message) },
            view::showSessionExpired
        )
    }

    private fun handleMessageResponseSafe(
        messageResponse: MessageResponse?,
        onMessageExists: (String) -> Unit,
        onNoMessage: () -> Unit
    ) {
        // When the response or its message is null, or isNotNullOrEmpty rejects the message,
        // control falls through to onNoMessage; the return keeps both callbacks from running.
        messageResponse?.message?.let {
            if (it.isNotNullOrEmpty()) {
                onMessageExists(it)
                return
            }
        }
        onNoMessage()
    }

    // mora ostati nullable
    override fun onBadRequest(messageResponse: MessageResponse?) {
        // Both fallbacks, onError and onUnknownError, hide the loader themselves, so no separate
        // hideLoader call is needed here.
        handleMessageResponseSafe(messageResponse, this::onError, this::onUnknownError)
    }

    override fun onCommunicationError() {
        view.hideLoader()
        view.showCommunicationError()
    }

    override fun onConflict(messageResponse: MessageResponse?) {
        handleLogoutMessageSafe(messageResponse)
    }

    override fun onError(errorMessage: String) {
        view.hideLoader()
        view.showError(errorMessage)
    }

    override fun onForbidden(messageResponse: MessageResponse?) {
        handleLogoutMessageSafe(messageResponse)
    }

    // mora ostati nullable
    override fun onGone(messageResponse: MessageResponse?) {
        handleLogoutMessageSafe(messageResponse)
    }

    // mora ostati nullable
    override fun onInternalServerError(messageResponse: MessageResponse?) {
        handleMessageResponseSafe(messageResponse, this::onError, this::onUnknownError)
    }

    override fun onNetworkError() {
        view.hideLoader()
        view.showNetworkError()
    }

    // mora ostati nullable
    override fun onNotFound(messageResponse: MessageResponse?) {
        handleMessageResponseSafe(messageResponse, this::onError, this::onUnknownError)
    }

    override fun onUnauthorized(messageResponse: MessageResponse?) {
        handleLogoutMessageSafe(messageResponse)
    }

    override fun onUnknownError() {
        view.hideLoader()
        view.showUnknownError()
    }

    override fun onError(errors: ArrayList<Error>) {
        view.hideLoader()
        view.showError(errors)
    }
}

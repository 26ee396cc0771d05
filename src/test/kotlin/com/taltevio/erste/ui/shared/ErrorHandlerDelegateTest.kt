/*
 * Drives ErrorHandlerDelegate through its error callbacks with a view that logs, in order, only
 * the calls these cases care about, and compares each log as a whole. Because every assertion
 * checks the full list, an extra or missing hideLoader or message call fails the test, while calls
 * to the view's no-op methods go unseen.
 */
package com.taltevio.erste.ui.shared

import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import hr.taltevio.data.errors.Error
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * How a screen shows a failed server call: the loader goes away, then the server's message, or the
 * generic text when it sent none; unauthorized, forbidden, conflict and gone end the session.
 */
class ErrorHandlerDelegateTest {

    /**
     * The recording overrides append a tag to shown, with the message where there is one; every
     * other override does nothing, so those calls leave no trace.
     */
    private class RecordingView : BaseMvp.View {
        val shown = mutableListOf<String>()
        override fun showLoader() = Unit
        override fun showNonBlockingLoader() = Unit
        override fun hideLoader() { shown += "hideLoader" }
        override fun showError(message: String) { shown += "error:$message" }
        /**
         * Only the number of errors is logged, not their content.
         */
        override fun showError(errors: ArrayList<Error>) { shown += "errors:${errors.size}" }
        override fun showMessage(message: String, dialogType: DialogType) = Unit
        override fun showMessage(message: String, listener: DialogUtils.DialogListener, dialogType: DialogType) = Unit
        override fun showMessage(messageResId: Int, dialogType: DialogType) = Unit
        override fun showMessageSoft(message: String) = Unit
        override fun showMessageAndLogout(message: String) { shown += "logout:$message" }
        override fun showSessionExpired() { shown += "sessionExpired" }
        override fun showCommunicationError() { shown += "communicationError" }
        override fun showNetworkError() { shown += "networkError" }
        override fun showUnknownError() { shown += "unknownError" }
        override fun showUnknownErrorSoft() = Unit
        override fun showUnknownErrorAndLogout() = Unit
    }

    /**
     * Wraps a fresh view in a new delegate and hands it to call as a BaseMvp.ErrorListener, then
     * returns what that view logged, so no log carries over between assertions.
     */
    private fun shown(call: (BaseMvp.ErrorListener) -> Unit): List<String> =
        RecordingView().also { call(ErrorHandlerDelegate(it)) }.shown

    /**
     * Only the text varies between cases; null and an empty string both end in the generic or
     * session notice rather than a shown message.
     */
    private fun message(text: String?) = MessageResponse(1, 2, text, null)

    @Test
    fun serverMessageIsShownOrReplacedByTheGenericError() {
        assertEquals(listOf("hideLoader", "error:Limit exceeded"), shown { it.onBadRequest(message("Limit exceeded")) })
        assertEquals(listOf("hideLoader", "unknownError"), shown { it.onNotFound(message("")) })
        assertEquals(listOf("hideLoader", "unknownError"), shown { it.onInternalServerError(null) })
        assertEquals(listOf("hideLoader", "networkError"), shown { it.onNetworkError() })
    }

    @Test
    fun refusedSessionLogsOutWithTheServerMessageOrExpires() {
        assertEquals(listOf("hideLoader", "logout:Signed in elsewhere"), shown { it.onConflict(message("Signed in elsewhere")) })
        // Without a text, an unauthorized answer shows the expired session instead of a logout
        // carrying a message.
        assertEquals(listOf("hideLoader", "sessionExpired"), shown { it.onUnauthorized(message(null)) })
        assertEquals(listOf("hideLoader", "sessionExpired"), shown { it.onGone(null) })
    }
}

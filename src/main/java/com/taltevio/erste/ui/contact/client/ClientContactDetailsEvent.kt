/*
 * Declares a sealed set of one-off events for the contact details screen, covering messages, email
 * verification dialogs, a token deletion prompt and pickers, so a receiver's `when` can handle
 * every case exhaustively.
 */
package com.taltevio.erste.ui.contact.client

import com.taltevio.erste.data.models.contact.SendMailOption

sealed interface ClientContactDetailsEvent {

    class ShowMessage(val message: String) : ClientContactDetailsEvent

    class ShowMessageAndFinish(val message: String) : ClientContactDetailsEvent

    class ShowAlertDialogVerifyEmailInProgress(val message: String?) : ClientContactDetailsEvent

    class ShowErrorAlertDialogVerifyEmail(val message: String?) : ClientContactDetailsEvent

    object ShowAlertDialogAccountTokenDelete : ClientContactDetailsEvent

    class ShowForeignNumberCountryPicker(val countries: List<String>) : ClientContactDetailsEvent

    /**
     * Carries its own callback, so the receiver reports the picked value back without referencing
     * the event's sender.
     */
    class ShowMailSendingOptionPicker(
        val options: List<SendMailOption>,
        val callback: (Int) -> Unit,
    ) : ClientContactDetailsEvent
}

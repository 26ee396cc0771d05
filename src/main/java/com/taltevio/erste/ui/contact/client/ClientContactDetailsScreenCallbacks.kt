/*
 * Groups the functions the screen invokes on user input; field edits arrive as a form field name
 * paired with its new text, so one handler serves every field.
 */
package com.taltevio.erste.ui.contact.client

import kotlin.Pair

data class ClientContactDetailsScreenCallbacks(
    val updateState: (Pair<ClientContactDetailsViewModel.Companion.ClientContactDetailsFormFieldName, String>) -> Unit,
    val onSubmitButtonClick: () -> Unit,
    val onDeleteButtonClick: () -> Unit,
    val onSelectMobileCountryCode: () -> Unit,
    val onSelectMainSendingOption: () -> Unit,
    val onSelectExtendedSendingOption: () -> Unit,
    val onVerifyEmailClick: (mail: String, companyId: Int) -> Unit,
)

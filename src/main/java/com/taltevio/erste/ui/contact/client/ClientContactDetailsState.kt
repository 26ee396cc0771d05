/*
 * Holds what a client contact details view shows and edits: address, phone, fax and email fields
 * split into separate parts, a numeric email verification status, a non-editable info block, mail
 * sending options, and flags for input errors and for which controls appear. As a data class, it
 * is updated by making copies.
 */
package com.taltevio.erste.ui.contact.client

import com.taltevio.erste.data.models.contact.SendMailOption

/**
 * Only mobileAreaCode has a default, so every other field must be passed when building this state.
 */
data class ClientContactDetailsState(
    val enterAddressContactAddress: String,
    val enterAddressCity: String,
    val enterAddressZipCode: String,
    val fixedPhoneAreaCode: String,
    val fixedPhoneNumber: String,
    val mobileAreaCode: String = "",
    val mobileNumber: String,
    val faxAreaCode: String,
    val faxNumber: String,
    val contactEmail: String,
    val verificationEmailStatus: Int,
    val contactId: Int,
    val nonEditableInfo: NonEditableInfo,
    val mobilePhoneCountryWithDialingCode: String,
    val sendMailOption: SendMailOption,
    val sendMailOptionExtended: SendMailOption?,
    val dialingCodeError: Boolean,
    val phoneNumberError: Boolean,
    val emailError: Boolean,
    val shouldShowDeleteButton: Boolean,
    val shouldShowExtendedMailOption: Boolean,
    val shouldVerifyEmailOption: Boolean
)

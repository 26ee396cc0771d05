/*
 * Holds one snapshot of a form for editing an account's contact data: address, phone, fax and
 * email fields beside error flags for them and flags for submitting and read-only display. Being a
 * data class, it offers copy() for deriving changed states and value equality for comparing them.
 */
package com.taltevio.erste.ui.accounts.contactdata

import com.taltevio.smartbanking.models.Account

/**
 * Every field has a default, so AccountContactDataState() is an empty form: no account, blank
 * strings, empty email collections, countryId 0 and every flag false. The email error sets and
 * maps are keyed by Int.
 */
data class AccountContactDataState(
    val account: Account? = null,
    val contactAddress: String = "",
    val houseNumber: String = "",
    val additionalHouseNumber: String = "",
    val mobileAreaCode: String = "",
    val mobileNumber: String = "",
    val fixedPhoneAreaCode: String = "",
    val fixedPhoneNumber: String = "",
    val city: String = "",
    val emails: List<String> = emptyList(),
    val primaryEmailLocked: Boolean = false,
    val attemptedSubmit: Boolean = false,
    val zipCode: String = "",
    val initialZipCode: String = "",
    val country: String = "",
    val faxAreaCode: String = "",
    val faxNumber: String = "",
    val initialFaxProvided: Boolean = false,
    val faxRemoved: Boolean = false,
    val contactAddressError: Boolean = false,
    val houseNumberError: Boolean = false,
    val additionalNumberError: Boolean = false,
    val cityError: Boolean = false,
    val zipError: Boolean = false,
    val countryError: Boolean = false,
    val emailsRequiredError: Boolean = false,
    val emailErrorIndices: Set<Int> = emptySet(),
    val emailErrorMessages: Map<Int, String> = emptyMap(),
    val emailErrorTypes: Map<Int, EmailError> = emptyMap(),
    val suppressedEmailErrorIndices: Set<Int> = emptySet(),
    val countryId: Int = 0,
    val canSubmit: Boolean = false,
    val readOnly: Boolean = false,
)

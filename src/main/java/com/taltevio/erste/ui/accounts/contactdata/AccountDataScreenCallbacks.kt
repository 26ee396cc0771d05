/*
 * Groups a contact-data form's event handlers into one value, so the screen receives a single
 * parameter instead of separate lambdas.
 */
package com.taltevio.erste.ui.accounts.contactdata

/**
 * The Int in the email callbacks is the position of one entry among several email addresses.
 */
data class AccountDataScreenCallbacks(
    val updateState: (Pair<AccountContactDataFormFieldName, String?>) -> Unit,
    val onSelectZipCode: () -> Unit,
    val onSelectCountry: () -> Unit,
    val onSubmitButtonClick: () -> Unit,
    val onEnterAdditionalEmailAddress: () -> Unit,
    val updateEmailAt: (Int, String) -> Unit,
    val removeEmailAt: (Int) -> Unit,
    val onRemoveFax: () -> Unit
)

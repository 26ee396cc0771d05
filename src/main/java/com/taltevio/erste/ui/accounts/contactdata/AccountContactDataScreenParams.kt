/*
 * Bundles the callbacks and the nullable form state handed to each contact-data input cell.
 */
package com.taltevio.erste.ui.accounts.contactdata

data class AccountContactDataScreenParams(
    val callbacks: AccountDataScreenCallbacks,
    val state: AccountContactDataState?,
)

/*
 * Immutable display values for the consent screen, drawn in full by handleState.
 */
package com.taltevio.erste.ui.psd2.flow.consent.single

data class Psd2SingleConsentState(
    val accounts: String,
    val balances: String,
    val transactions: String,
    val validUntilDate: String,
    val hasMultipleAccess: Boolean,
    val tppName: String
)

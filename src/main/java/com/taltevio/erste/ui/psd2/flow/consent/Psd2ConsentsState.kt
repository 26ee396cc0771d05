/*
 * Holds the data the consents fragment redraws from on every update.
 */
package com.taltevio.erste.ui.psd2.flow.consent

data class Psd2ConsentsState(
    val accounts: List<AccountConsentWrapper>,
    val multipleAccess: Boolean,
    val validUntilDate: String,
    val tppName: String
)

/*
 * Holds one account's id and name with three mutable consent flags, all false by default.
 */
package com.taltevio.erste.ui.psd2.flow.consent

data class AccountConsentWrapper(
  val accountId: String,
  val accountName: String,
  var detailsConsent: Boolean = false,
  var balancesConsent: Boolean = false,
  var transactionsConsent: Boolean = false
)

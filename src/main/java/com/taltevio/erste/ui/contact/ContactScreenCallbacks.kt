/*
 * Groups nine no-argument handlers, one per contact option, into one value; equality compares the
 * lambda references.
 */
package com.taltevio.erste.ui.contact

data class ContactScreenCallbacks(
    val onCustomerSupportLocal: () -> Unit,
    val onCustomerSupportRoaming: () -> Unit,
    val onInfoPhoneLocal: () -> Unit,
    val onInfoPhoneRoaming: () -> Unit,
    val onEmail: () -> Unit,
    val onReportMissingCard: () -> Unit,
    val onFacebook: () -> Unit,
    val onYoutube: () -> Unit,
    val onSkype: () -> Unit
)

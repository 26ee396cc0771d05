/*
 * Screen state for the switch, with notifications on by default.
 */
package com.taltevio.erste.ui.email

data class EmailLoginNotificationStates (val isEmailLoginNotificationActivated: Boolean = true)

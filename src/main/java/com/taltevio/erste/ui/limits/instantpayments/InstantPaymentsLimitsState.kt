/*
 * Immutable screen state; the defaults give an empty starting state with the button disabled, and
 * copy() produces each updated state.
 */
package com.taltevio.erste.ui.limits.instantpayments

data class InstantPaymentsLimitsState(val legalRepresentative: Int = 1,
                                      val currentLimit: String = "",
                                      val remainingLimit: String = "",
                                      val limitType: String = "",
                                      val selectedLimitType: String = "",
                                      val enteredLimitValue: String = "",
                                      val isButtonEnabled: Boolean = false)

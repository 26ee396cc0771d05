/*
 * Holds the immutable screen state for the legal representative step: the chosen names, which
 * controls are enabled, and whether the second picker shows.
 */
package com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative

data class FundLegalRepresentativeState(
    val isClickable: Boolean = false,
    val firstRepresentative: String? = null,
    val secondRepresentative: String? = null,
    val secondRepresentativePioEnabled: Boolean = false,
    val showSecondRepresentative: Boolean = true,
    val continueEnabled: Boolean = false
)

/*
 * Immutable snapshot of what the step's screen shows, including the continue button, the expanded
 * contact section, picker texts and the chosen dialing code.
 */
package com.taltevio.erste.ui.funds.steps.corporate.realrepresentative

import com.taltevio.erste.data.models.contact.InternationalDialingCode

/**
 * Only continueEnabled lacks a default, so every construction must set it.
 */
data class FundRealRepresentativeState(
    val continueEnabled: Boolean,
    val additionalContactExpanded: Boolean = false,
    val placeOfRegistrationTitle: String? = null,
    val typeOfLegalEntityTitle: String? = null,
    val typeOfLegalEntityValue: String? = null,
    val plannedInvestmentsTitle: String? = null,
    val plannedInvestmentsValue: String? = null,
    val selectedCountry: InternationalDialingCode? = null,
)

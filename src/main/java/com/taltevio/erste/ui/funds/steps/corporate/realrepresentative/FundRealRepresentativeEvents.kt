/*
 * Defines the one-off actions sent to the screen: an incorrect-email message and four pickers.
 * Each picker carries its options and an optional selected Int that defaults to null.
 */
package com.taltevio.erste.ui.funds.steps.corporate.realrepresentative

import com.taltevio.erste.data.models.contact.InternationalDialingCode
import com.taltevio.erste.data.models.funds.FundAdditionalDataSelection

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class FundRealRepresentativeEvents {

    /**
     * A singleton object because it carries no data, so every emission is the same instance.
     */
    object ShowEmailIncorrectMessage : FundRealRepresentativeEvents()

    class ShowCountriesPicker(
        val dialingCodes: List<InternationalDialingCode>,
        val selected: Int? = null
    ) : FundRealRepresentativeEvents()

    class ShowPlaceOfRegistrationPicker(
        val placeOfRegistration: FundAdditionalDataSelection,
        val selected: Int? = null
    ) : FundRealRepresentativeEvents()

    class ShowTypeOfLegalEntity(
        val types: FundAdditionalDataSelection,
        val selected: Int? = null
    ) : FundRealRepresentativeEvents()

    class ShowPlannedInvestmentsPicker(
        val plannedInvestments: FundAdditionalDataSelection,
        val selected: Int? = null
    ) : FundRealRepresentativeEvents()
}

/*
 * Defines the closed set of one-off events for the additional-info step: two data-free signals and
 * five variants that each carry a set of options plus an optional selected Int, which defaults to
 * null.
 */
package com.taltevio.erste.ui.funds.steps.additionalinfo

import com.taltevio.erste.data.models.contact.InternationalDialingCode
import com.taltevio.erste.data.models.funds.FundAdditionalDataSelection

sealed class FundRequestAdditionInfoEvent {
    /**
     * An object because it carries no data, so every emission is the same instance.
     */
    object ShowEmailIncorrectMessage : FundRequestAdditionInfoEvent()
    object ShowPioInfoDialog : FundRequestAdditionInfoEvent()
    /**
     * A plain class, not a data class, so two events with equal fields still compare unequal.
     */
    class ShowRealizedInvestment(
        val realizedInvestment: FundAdditionalDataSelection,
        val selected: Int? = null
    ) : FundRequestAdditionInfoEvent()

    class ShowPlannedInvestmentsPicker(
        val plannedInvestments: FundAdditionalDataSelection,
        val selected: Int? = null
    ) : FundRequestAdditionInfoEvent()

    class ShowPersonalStatusPicker(
        val personalStatus: FundAdditionalDataSelection,
        val selected: Int? = null
    ) : FundRequestAdditionInfoEvent()

    class ShowTypeOfEmployerPicker(
        val typeOfEmployer: FundAdditionalDataSelection,
        val selected: Int? = null
    ) : FundRequestAdditionInfoEvent()

    /**
     * Unlike the other option variants, this one carries a list of dialing codes instead of a
     * FundAdditionalDataSelection.
     */
    class ShowCountriesPicker(
        val dialingCodes: List<InternationalDialingCode>,
        val selected: Int? = null
    ) : FundRequestAdditionInfoEvent()

}

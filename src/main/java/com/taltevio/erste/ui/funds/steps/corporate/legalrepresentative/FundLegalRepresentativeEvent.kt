/*
 * Events asking the screen to open a picker for the first or second representative, with the
 * options and an optional preselected index.
 */
package com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative

sealed class FundLegalRepresentativeEvent {
    data class ShowFirstRepresentativesPicker(val list: List<String>, val selected: Int? = null) : FundLegalRepresentativeEvent()
    data class ShowSecondRepresentativesPicker(val list: List<String>, val selected: Int? = null) : FundLegalRepresentativeEvent()
}

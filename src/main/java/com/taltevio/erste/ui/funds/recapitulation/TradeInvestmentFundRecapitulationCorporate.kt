/*
 * Adds corporate-client details to a fund recapitulation request: the legal and real
 * representative data, and a contact person when the real representative has both an alternative
 * state and a contact person. Both lateinit fields must be assigned before addClientTypeData runs,
 * or reading them throws UninitializedPropertyAccessException.
 */
package com.taltevio.erste.ui.funds.recapitulation

import com.taltevio.erste.data.models.funds.investment.recapitulation.FundRecapitulationRequest
import com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative.FundLegalRepresentativeData
import com.taltevio.erste.ui.funds.steps.corporate.realrepresentative.FundRealRepresentativeData

class TradeInvestmentFundRecapitulationCorporate :
    TradeInvestmentFundRecapitulation() {

    lateinit var legalRepresentativeData: FundLegalRepresentativeData
    lateinit var realRepresentativeData: FundRealRepresentativeData

    override fun FundRecapitulationRequest.addClientTypeData() {
        addLegalRepresentative(legalRepresentativeData)
        addRealRepresentative(realRepresentativeData)

        // Only state and contact person are checked, so the other alternative fields must also be
        // set whenever these two are; otherwise the !! below throws.
        if (
            realRepresentativeData.alternativeState != null &&
            realRepresentativeData.contactPerson != null
        ) {
            addContactPerson(
                name = realRepresentativeData.contactPerson!!,
                email = realRepresentativeData.alternativeEmail!!,
                city = realRepresentativeData.alternativeLocation!!,
                country = realRepresentativeData.alternativeState!!.nameCroatian,
                postCode = realRepresentativeData.postalNumber!!,
                streetNumber = realRepresentativeData.alternativeAddressStreetNumber!!
            )
        }
    }
}

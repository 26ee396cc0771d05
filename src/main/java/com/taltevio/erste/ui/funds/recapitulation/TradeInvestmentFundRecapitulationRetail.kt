/*
 * Adds retail-client details to a fund recapitulation request. For a purchase it copies the
 * questionnaire answers; it always clears the representative and ownership flags, and adds a
 * contact person when one is given. additionalInfo must be assigned before addClientTypeData runs.
 */
package com.taltevio.erste.ui.funds.recapitulation

import com.taltevio.erste.data.models.funds.investment.recapitulation.FundRecapitulationRequest
import com.taltevio.erste.ui.funds.list.FundTradeAction
import com.taltevio.erste.ui.funds.steps.additionalinfo.FundAdditionalInfoData

class TradeInvestmentFundRecapitulationRetail :
    TradeInvestmentFundRecapitulation() {

    lateinit var additionalInfo: FundAdditionalInfoData

    override fun FundRecapitulationRequest.addClientTypeData() {
        if (action == FundTradeAction.PURCHASE) {
            // Each answer id is a string parsed with toIntOrNull, so a missing or non-numeric id
            // such as "abc" gives null rather than throwing.
            personalStatus = additionalInfo.personalStatus?.id?.toIntOrNull()
            employerType = additionalInfo.typeOfEmployer?.id?.toIntOrNull()
            plannedInvestments = additionalInfo.plannedInvestments?.id?.toIntOrNull()
            incomeGenerated = additionalInfo.realizedInvestment?.id?.toIntOrNull()
            currentProfession = additionalInfo.profession
            politicallyExposedPerson = additionalInfo.isPio
        }

        // These flags are set to false on every call, for any action.
        repr2Pio = false
        repr1Pio = false
        ownershipDivided = false

        // Only contactPerson is checked; the other contact fields must be set with it, or the !!
        // below throws.
        if (additionalInfo.contactPerson != null) {
            addContactPerson(
                name = additionalInfo.contactPerson!!,
                email = additionalInfo.email!!,
                city = additionalInfo.city!!,
                country = additionalInfo.country!!.nameCroatian,
                postCode = additionalInfo.postCode!!,
                streetNumber = additionalInfo.streetAndHouseNumber!!
            )
        }
    }
}

/*
 * Collects a fund trade's choices (fund, buy or sell action, sizing, delivery form and account)
 * and turns them into a recapitulation request. Callers must set the lateinit fields before
 * calling toRecapitulationRequest, which builds the base request, marks it INITIAL, then fills
 * amount, account and client-specific data. Subclasses supply that client data through
 * addClientTypeData, using the protected contact and representative helpers.
 */
package com.taltevio.erste.ui.funds.recapitulation

import com.taltevio.erste.data.models.funds.investment.recapitulation.FundRecapitulationRequest
import com.taltevio.erste.ui.funds.list.FundTradeAction
import com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative.FundLegalRepresentativeData
import com.taltevio.erste.ui.funds.steps.corporate.realrepresentative.FundRealRepresentativeData
import java.io.Serializable

abstract class TradeInvestmentFundRecapitulation : Serializable {
    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedFund: SelectedFund
    lateinit var action: FundTradeAction
    lateinit var fundAmount: FundAmount
    var sendInWrittenForm: Boolean = false

    lateinit var accountName: String
    var accountNumber: Long = 0
    var accountIban: String = ""
    /**
     * currencyCode must stay a numeric string because it is parsed with toInt.
     */
    var currencyCode: String = "978"
    var currencySymbol: String = "EUR"

    abstract fun FundRecapitulationRequest.addClientTypeData()

    /**
     * Written form maps to 1 and anything else to 2; a non-numeric fund id or currency code throws
     * NumberFormatException. Example: SELL with Shares(10.0) sets sharesNumber to 10.0 and
     * benefitAccountNumber to accountNumber.
     */
    fun toRecapitulationRequest(clientOib: String): FundRecapitulationRequest =
        FundRecapitulationRequest(
            action.key,
            if (sendInWrittenForm) 1 else 2,
            selectedFund.id.toInt(),
            currencyCode.toInt(),
            clientOib
        ).apply {
            state = InvestmentFundTransactionState.INITIAL.key
            addFundAmount()
            addAccount()
            addClientTypeData()
        }

    private fun FundRecapitulationRequest.addAccount() {
        // A purchase charges the account and a sell credits it, so only one account field is set.
        when (action) {
            FundTradeAction.PURCHASE -> chargeAccountNumber = accountNumber
            FundTradeAction.SELL -> benefitAccountNumber = accountNumber
        }
    }

    protected fun FundRecapitulationRequest.addContactPerson(
        name: String,
        email: String,
        city: String,
        country: String,
        postCode: String,
        streetNumber: String
    ) {
        contactPerson = name
        alternativeEmail = email
        alternativeCity = city
        alternativeCountry = country
        postalNumber = postCode
        alternativeAddressStreetNumber = streetNumber
    }

    private fun FundRecapitulationRequest.addFundAmount() {
        // Only one sizing field is written, and AllShares also flags allFundUnits.
        when (val data = fundAmount) {
            is FundAmount.Amount -> amount = data.money
            is FundAmount.Shares -> sharesNumber = data.number
            is FundAmount.AllShares -> {
                sharesNumber = data.number
                allFundUnits = true
            }
        }
    }

    protected fun FundRecapitulationRequest.addLegalRepresentative(
        legalRepresentativeData: FundLegalRepresentativeData
    ) {
        repr1Name = legalRepresentativeData.firstRepresentative.name
        repr1Pio = legalRepresentativeData.isFirstRepresentativePio
        oibRepr1 = legalRepresentativeData.firstRepresentative.oib
        // The second representative is optional, so its name and oib may be null.
        repr2Name = legalRepresentativeData.secondRepresentative?.name
        repr2Pio = legalRepresentativeData.isSecondRepresentativePio
        oibRepr2 = legalRepresentativeData.secondRepresentative?.oib
    }

    protected fun FundRecapitulationRequest.addRealRepresentative(
        realRepresentativeData: FundRealRepresentativeData
    ) {
        // Non-numeric ids become null instead of throwing.
        registrationPlace = realRepresentativeData.legalEntityRegistrationPlace.id.toIntOrNull()
        legalEntityType = realRepresentativeData.legalEntityType.id.toIntOrNull()
        plannedInvestments = realRepresentativeData.plannedAnnualInvestment.id.toIntOrNull()
        ownershipDivided = realRepresentativeData.ownershipDividedGreater25Perc
    }
}

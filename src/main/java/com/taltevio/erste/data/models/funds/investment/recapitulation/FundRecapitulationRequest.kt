/*
 * Gson request body for a fund order recapitulation. The constructor takes the action,
 * notification type, fund id, charge currency and oib. All other fields are mutable properties
 * that callers fill in before sending. They start as null, except allFundUnits and
 * paymentOrderStatus, so a default Gson instance leaves the unset ones out of the JSON. The class
 * is open, so subclasses can add fields.
 */
package com.taltevio.erste.data.models.funds.investment.recapitulation

import com.google.gson.annotations.SerializedName
import com.taltevio.smartbanking.enums.Bool
import com.taltevio.smartbanking.enums.PaymentOrderStatus

open class FundRecapitulationRequest(
    @SerializedName("action") val fundAction: String,
    @SerializedName("sendingTransactionConfirmationStockInformation") val notificationSendType: Int,
    @SerializedName("fundId") val fundId: Int,
    @SerializedName("chargeCurrency") var chargeCurrency: Int = 191,
    @SerializedName("oib") var oib: String
) {
    /**
     * Non-null with a false default, so it is always serialized.
     */
    @SerializedName("allFundUnits")
    var allFundUnits = false

    @SerializedName("alternativeAddressStreetNumber")
    var alternativeAddressStreetNumber: String? = null

    @SerializedName("alternativeLocation")
    var alternativeCity: String? = null

    @SerializedName("alternativeState")
    var alternativeCountry: String? = null

    @SerializedName("alternativeEmail")
    var alternativeEmail: String? = null

    @SerializedName("amount")
    var amount: Double? = null

    @SerializedName("amountCurrency")
    val amountCurrency: Double? = null

    /**
     * Account numbers are held as Long, not String.
     */
    @SerializedName("benefitAccNumber")
    var benefitAccountNumber: Long? = null

    @SerializedName("challenge")
    var challenge: Int? = null

    @SerializedName("chargeAccNumber")
    var chargeAccountNumber: Long? = null

    @SerializedName("contactPerson")
    var contactPerson: String? = null

    @SerializedName("currentJob")
    var currentProfession: String? = null

    @SerializedName("employerType")
    var employerType: Int? = null

    /**
     * This property is sent under the JSON key investmentFunds, not under a name matching
     * incomeGenerated.
     */
    @SerializedName("investmentFunds")
    var incomeGenerated: Int? = null

    @SerializedName("legalEntityType")
    var legalEntityType: Int? = null

    @SerializedName("note")
    var note: String? = null

    @SerializedName("oibRepr1")
    var oibRepr1: String? = null

    @SerializedName("oibRepr2")
    var oibRepr2: String? = null

    @SerializedName("ownershipDividedGreather25perc")
    var ownershipDivided: Boolean? = null

    @SerializedName("personalStatus")
    var personalStatus: Int? = null

    @SerializedName("plannedAnnualInvestment")
    var plannedInvestments: Int? = null

    @SerializedName("politicallyExposedPerson")
    var politicallyExposedPerson: Boolean? = null

    @SerializedName("postalNumber")
    var postalNumber: String? = null

    @SerializedName("legalEntityRegistrationPlace")
    var registrationPlace: Int? = null

    @SerializedName("repr1Name")
    var repr1Name: String? = null

    /**
     * The repr1Pio and repr2Pio values map to the politicallyExposedPersonRepr1 and
     * politicallyExposedPersonRepr2 keys.
     */
    @SerializedName("politicallyExposedPersonRepr1")
    var repr1Pio: Boolean? = null

    @SerializedName("repr2Name")
    var repr2Name: String? = null

    @SerializedName("politicallyExposedPersonRepr2")
    var repr2Pio: Boolean? = null

    @SerializedName("response")
    var response: String? = null

    @SerializedName("sharesNumber")
    var sharesNumber: Double? = null

    /**
     * Typed with the imported Bool enum rather than Kotlin Boolean, so its JSON value follows that
     * enum's Gson mapping.
     */
    @SerializedName("showSigning")
    var showSigning: Bool? = null

    @SerializedName("state")
    var state: Int? = null

    @SerializedName("swapFundId")
    var swapFundId: Int? = null

    @SerializedName("unlockForm")
    var unlockForm: Int? = null

    /**
     * Non-null with an UNKNOWN default, so it is always serialized.
     */
    @SerializedName("paymentOrderStatus")
    var paymentOrderStatus: PaymentOrderStatus = PaymentOrderStatus.UNKNOWN
}

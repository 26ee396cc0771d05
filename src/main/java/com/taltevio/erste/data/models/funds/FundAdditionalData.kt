/*
 * Groups seven selection lists, each a title with its values, which Gson reads from JSON.
 */
package com.taltevio.erste.data.models.funds

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a missing key leaves one null despite its non-null
 * type.
 */
data class FundAdditionalData(
    @SerializedName("personalStatus")
    val personalStatus: FundAdditionalDataSelection,
    @SerializedName("typeOfEmployer")
    val employerType: FundAdditionalDataSelection,
    @SerializedName("planedYearlyInvestments")
    val plannedInvestment: FundAdditionalDataSelection,
    @SerializedName("realizedInvestmentFunds")
    val realizedFunds: FundAdditionalDataSelection,
    @SerializedName("sendingCertificates")
    val sendingCertificates: FundAdditionalDataSelection,
    @SerializedName("placeOfRegistration")
    val placeOfRegistration: FundAdditionalDataSelection,
    @SerializedName("typeOfLegalEntity")
    val typeOfLegalEntity: FundAdditionalDataSelection
)

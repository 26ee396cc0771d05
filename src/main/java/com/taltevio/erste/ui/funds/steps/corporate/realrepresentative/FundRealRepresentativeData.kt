/*
 * Holds the answers gathered on the real representative step: three required data values, an
 * ownership flag, and nullable contact and address fields.
 */
package com.taltevio.erste.ui.funds.steps.corporate.realrepresentative

import com.taltevio.erste.data.models.funds.FundAdditionalDataValue
import com.taltevio.erste.ui.funds.steps.additionalinfo.FundAdditionalDataCountry
import java.io.Serializable

/**
 * Implements java.io.Serializable, so Java serialization of the whole object succeeds only if the
 * referenced value types are serializable too.
 */
data class FundRealRepresentativeData(
    val legalEntityRegistrationPlace: FundAdditionalDataValue,
    val legalEntityType: FundAdditionalDataValue,
    val plannedAnnualInvestment: FundAdditionalDataValue,
    val ownershipDividedGreater25Perc: Boolean,
    val contactPerson: String?,
    val alternativeEmail: String?,
    val postalNumber: String?,
    val alternativeLocation: String?,
    val alternativeAddressStreetNumber: String?,
    val alternativeState: FundAdditionalDataCountry?
) : Serializable

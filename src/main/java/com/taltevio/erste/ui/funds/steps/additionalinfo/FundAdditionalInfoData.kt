/*
 * Holds a client's additional fund details: chosen values, profession, a contact person and
 * address fields. Every field except additionalContactExpanded defaults to null, so that flag must
 * be passed whenever an instance is built.
 */
package com.taltevio.erste.ui.funds.steps.additionalinfo

import com.taltevio.erste.data.models.funds.FundAdditionalDataValue
import java.io.Serializable

data class FundAdditionalInfoData(
    val personalStatus: FundAdditionalDataValue? = null,
    val typeOfEmployer: FundAdditionalDataValue? = null,
    val plannedInvestments: FundAdditionalDataValue? = null,
    val realizedInvestment: FundAdditionalDataValue? = null,
    val profession: String? = null,
    val isPio: Boolean? = null,
    val additionalContactExpanded: Boolean,
    val contactPerson: String? = null,
    val email: String? = null,
    val streetAndHouseNumber: String? = null,
    val city: String? = null,
    val postCode: String? = null,
    val country: FundAdditionalDataCountry? = null
): Serializable

/*
 * Holds a Serializable copy of a country's id, dialing code and Croatian and English names. The
 * factory turns a null InternationalDialingCode into null and otherwise copies its four matching
 * fields.
 */
package com.taltevio.erste.ui.funds.steps.additionalinfo

import com.taltevio.erste.data.models.contact.InternationalDialingCode
import java.io.Serializable

data class FundAdditionalDataCountry(
    val id: String?,
    val dialingCode: String,
    val nameCroatian: String,
    val nameEnglish: String,
) : Serializable {
    companion object {
        fun fromInternationalDialingCode(code: InternationalDialingCode?) = code?.run {
            FundAdditionalDataCountry(
                id = id,
                dialingCode = dialingCode,
                nameCroatian = nameCroatian,
                nameEnglish = nameEnglish
            )
        }
    }
}

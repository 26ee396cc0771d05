/*
 * Converts a ConsentResource into a parcelable UI model and converts that model back into
 * store-request data. fromResource copies the purpose fields, derives a three-way status and
 * starts with no communication channels. toRequestData sends back both codes, a given flag and a
 * constant true.
 */
package com.taltevio.erste.ui.consents

import android.os.Parcelable
import com.taltevio.erste.data.models.consents.ConsentResource
import com.taltevio.erste.data.models.consents.ConsentStoreRequest
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentModel(
    val consentCode: String,
    val purposeCode: String,
    val title: String,
    val description: String,
    val statementFull: String,
    val isMandatory: Boolean,
    val consentStatus: ConsentStatus,
    val communicationChannels: List<CommunicationChannelModel>
) : Parcelable {

    /**
     * Only GIVEN yields true, so NOT_DECLARED and NOT_GIVEN both send false. The argument order
     * puts purposeCode before consentCode.
     */
    fun toRequestData() = ConsentStoreRequest.ConsentData(
        purposeCode,
        consentCode,
        consentStatus == ConsentStatus.GIVEN,
        true
    )

    companion object {

        @JvmStatic
        fun fromResource(consentResource: ConsentResource) = ConsentModel(
            consentCode = consentResource.purpose.consentCode,
            purposeCode = consentResource.purpose.purposeCode,
            title = consentResource.purpose.title,
            description = consentResource.purpose.description,
            statementFull = consentResource.statementFull,
            isMandatory = consentResource.isMandatory,
            consentStatus = getConsentStatus(consentResource),
            communicationChannels = emptyList()
        )

        // The declaration check runs first, so an undeclared resource is NOT_DECLARED even when
        // isGiven is true.
        private fun getConsentStatus(consentResource: ConsentResource) = when {
            consentResource.isDeclared.not() -> ConsentStatus.NOT_DECLARED
            consentResource.isGiven -> ConsentStatus.GIVEN
            else -> ConsentStatus.NOT_GIVEN
        }
    }
}

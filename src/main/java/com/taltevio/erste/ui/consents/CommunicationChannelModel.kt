/*
 * Builds a communication channel entry from a consent resource, linking it to its parent consent
 * through superiorId, and turns it back into request data.
 */
package com.taltevio.erste.ui.consents

import android.os.Parcelable
import com.taltevio.erste.data.models.consents.ConsentResource
import com.taltevio.erste.data.models.consents.ConsentStoreRequest
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunicationChannelModel(
    val channelCode: String,
    val consentCode: String?,
    val purposeCode: String,
    val title: String,
    val isGiven: Boolean
) : Parcelable {

    companion object {

        @JvmStatic
        fun fromResource(consentResource: ConsentResource) = with(consentResource) {
            // A resource that was never declared counts as given: isDeclared false and isGiven
            // false give true, while a declared resource keeps its stored isGiven.
            CommunicationChannelModel(
                channelCode = purpose.consentCode,
                consentCode = superiorId,
                purposeCode = purpose.purposeCode,
                title = purpose.title,
                isGiven = !isDeclared || isGiven
            )
        }
    }

    /**
     * Every channel entry is sent with isDeclared set to true.
     */
    fun toRequestData() = ConsentStoreRequest.ConsentData(
        purposeCode = purposeCode,
        consentCode = channelCode,
        isGiven = isGiven,
        isDeclared = true
    )
}

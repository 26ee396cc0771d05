/*
 * Converts between consent resources, parent ConsentModels with their channel lists, and the flat
 * request list built from those models.
 */
package com.taltevio.erste.ui.consents

import com.taltevio.erste.data.models.consents.ConsentResource
import com.taltevio.erste.data.models.consents.ConsentStoreRequest
import javax.inject.Inject

class ConsentDataAdapter @Inject constructor() {

    fun convertModelsToRequestData(consentList: List<ConsentModel>): List<ConsentStoreRequest.ConsentData> {
        return consentList
            .filter { it.consentStatus != ConsentStatus.NOT_DECLARED }
            .flatMap {
                val originalConsent = listOf(it.toRequestData())
                val channels = it.communicationChannels.map { it.toRequestData() }

                // Each parent comes first, then its channels, so a parent with two channels adds
                // three entries.
                originalConsent + channels
            }
    }

    fun convertResourcesToModels(consentResources: List<ConsentResource>): List<ConsentModel> {
        val communicationChannels = consentResources.filter { it.isCommunicationChannel() }
            .map { CommunicationChannelModel.fromResource(it) }

        val parentConsents = consentResources.filter { !it.isCommunicationChannel() }
            .map { ConsentModel.fromResource(it) }

        // A channel goes to every parent whose consentCode equals its own; channels matching no
        // parent are dropped, and parent order is kept.
        return parentConsents.map { consentModel ->
            val validChannels = communicationChannels.filter {
                it.consentCode == consentModel.consentCode
            }
            consentModel.copy(communicationChannels = validChannels)
        }
    }
}

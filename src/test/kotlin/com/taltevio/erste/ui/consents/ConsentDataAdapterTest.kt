/*
 * Checks how ConsentDataAdapter turns consent resources into models and back. Channels are linked
 * to parents by superiorId. The request built from the models keeps only declared parents and
 * their channels.
 */
package com.taltevio.erste.ui.consents

import com.taltevio.erste.data.models.consents.ConsentResource
import org.junit.Assert.assertEquals
import org.junit.Test

class ConsentDataAdapterTest {

    /**
     * The purpose code is "purpose-" plus the consent code; mandatory is always false here.
     */
    private fun resource(consentCode: String, declared: Boolean, given: Boolean, superiorId: String? = null) =
        ConsentResource(
            ConsentResource.Purpose("purpose-$consentCode", consentCode, "title", "description"),
            "statement", given, false, declared, superiorId
        )

    @Test
    fun channelsJoinTheirParentAndUndeclaredParentsAreNotSent() {
        val adapter = ConsentDataAdapter()
        // A is declared and given, email is A's undeclared channel, B is undeclared, and orphan
        // points to a parent that is absent.
        val models = adapter.convertResourcesToModels(
            listOf(
                resource("A", declared = true, given = true),
                resource("email", declared = false, given = false, superiorId = "A"),
                resource("B", declared = false, given = true),
                resource("orphan", declared = true, given = true, superiorId = "X")
            )
        )

        // Only two models come out: email is folded into A and orphan is dropped. B is
        // NOT_DECLARED even though it is given.
        assertEquals(listOf(ConsentStatus.GIVEN, ConsentStatus.NOT_DECLARED), models.map { it.consentStatus })
        assertEquals(listOf("email"), models[0].communicationChannels.map { it.channelCode })
        // An undeclared channel counts as given.
        assertEquals(true, models[0].communicationChannels[0].isGiven)
        assertEquals(emptyList<CommunicationChannelModel>(), models[1].communicationChannels)

        // B is left out as undeclared, and A's channel follows A.
        val request = adapter.convertModelsToRequestData(models)
        assertEquals(listOf("A", "email"), request.map { it.consentCode })
        assertEquals(listOf("purpose-A", "purpose-email"), request.map { it.purposeCode })
        // email goes out as given, although its resource says not given.
        assertEquals(listOf(true, true), request.map { it.isGiven })
    }
}

/*
 * Reads a SigningNotificationStatus from a JSON string through SigningNotificationStatus.fromKey,
 * with Timber logging on failure.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.taltevio.erste.data.models.token.signing.SigningNotificationStatus
import timber.log.Timber
import java.lang.reflect.Type

class SigningNotificationStatusDeserializer : JsonDeserializer<SigningNotificationStatus> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): SigningNotificationStatus {
        try {
            return SigningNotificationStatus.fromKey(json?.asString)
        } catch (exception: Exception) {
            Timber.e(exception)
        }

        // This is reached only after a logged exception; otherwise whatever fromKey returns,
        // including for a null element, is used as is.
        return SigningNotificationStatus.UNKNOWN
    }
}

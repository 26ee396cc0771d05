/*
 * Reads a SignNotificationType from a JSON string via SignNotificationType.fromKey, logging any
 * failure with Timber and returning UNKNOWN instead of letting Gson fail.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.taltevio.erste.data.models.token.SignNotificationType
import timber.log.Timber
import java.lang.reflect.Type

class SignNotificationTypeDeserializer : JsonDeserializer<SignNotificationType> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SignNotificationType {
        try {
            // A null element passes null to fromKey rather than throwing here.
            return SignNotificationType.fromKey(json?.asString)
        } catch (exception: Exception) {
            Timber.e(exception)
        }

        return SignNotificationType.UNKNOWN
    }
}

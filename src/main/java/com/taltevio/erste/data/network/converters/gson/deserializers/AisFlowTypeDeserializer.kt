/*
 * Gson uses this to read an AisFlowType from a JSON string through AisFlowType.fromType.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.taltevio.erste.data.models.token.AisFlowType
import java.lang.reflect.Type

class AisFlowTypeDeserializer : JsonDeserializer<AisFlowType?> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): AisFlowType? {
        return try {
            val type = json.asString
            AisFlowType.fromType(type)
        } catch (exception: Exception) {
            null
        }
    }
}

/*
 * Writes a TokenLoginType as a JSON primitive of its key, or as JSON null when the value is
 * absent.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.taltevio.erste.data.models.TokenLoginType
import java.lang.reflect.Type

class TokenLoginTypeSerializer : JsonSerializer<TokenLoginType?> {
    override fun serialize(src: TokenLoginType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // JsonNull.INSTANCE is returned rather than Kotlin null, since serialize must give a
        // JsonElement.
        return if (src != null) JsonPrimitive(src.key) else JsonNull.INSTANCE
    }
}

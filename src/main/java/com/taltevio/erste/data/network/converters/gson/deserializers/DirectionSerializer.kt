/*
 * Writes Direction values through their key when Gson produces JSON.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.taltevio.smartbanking.enums.Direction
import java.lang.reflect.Type

/**
 * Class to serialize [Direction] to its key value.
 */
class DirectionSerializer : JsonSerializer<Direction> {
    override fun serialize(src: Direction, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // Delegating to the context serializes the key by its own type, so Gson's usual rules for
        // that type apply.
        return context.serialize(src.key)
    }
}

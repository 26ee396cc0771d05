/*
 * Writes a PaginationDirection as the JSON of its key, passing the key through the Gson context so
 * the adapter for the key's type produces the output.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.taltevio.erste.data.models.funds.PaginationDirection
import java.lang.reflect.Type

/**
 * Class to serialize [PaginationDirection] to its key value.
 */
class PaginationDirectionSerializer : JsonSerializer<PaginationDirection> {
    override fun serialize(src: PaginationDirection, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // Nothing but key reaches the JSON output.
        return context.serialize(src.key)
    }
}

/*
 * Reads a PaginationStatus from a JSON number.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.taltevio.smartbanking.enums.PaginationStatus
import java.lang.reflect.Type

/**
 * Deserializes a numeric key to [PaginationStatus]; an unknown key gives null.
 */
class PaginationStatusDeserializer : JsonDeserializer<PaginationStatus?> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): PaginationStatus? {
        // asInt also accepts a numeric string such as "2". Text that is not an integer throws
        // NumberFormatException instead of giving null.
        return PaginationStatus.fromKey(json.asInt)
    }
}

/*
 * Writes a ManageWhitelistState as the JSON of its key, passing the key to the Gson context so
 * whatever adapter handles the key's type does the writing.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.taltevio.erste.data.models.whitelist.ManageWhitelistState
import java.lang.reflect.Type

/**
 * Class to serialize [ManageWhitelistState] to its key value.
 */
class ManageWhitelistStateSerializer : JsonSerializer<ManageWhitelistState> {
    override fun serialize(src: ManageWhitelistState, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // Nothing but key reaches the JSON output.
        return context.serialize(src.key)
    }
}

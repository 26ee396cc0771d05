/*
 * Writes a ManageWhitelistAction as the JSON of its key alone, handing the key back to the Gson
 * context so the key's own type adapter decides the output form.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.taltevio.erste.data.models.whitelist.ManageWhitelistAction
import java.lang.reflect.Type

/**
 * Class to serialize [ManageWhitelistAction] to its key value.
 */
class ManageWhitelistActionSerializer : JsonSerializer<ManageWhitelistAction> {
    override fun serialize(src: ManageWhitelistAction, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // Nothing but key reaches the JSON output.
        return context.serialize(src.key)
    }
}

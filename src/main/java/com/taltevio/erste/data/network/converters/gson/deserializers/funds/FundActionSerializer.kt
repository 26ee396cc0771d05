/*
 * Turns a FundTradeAction into JSON for Gson by writing only its key as a bare string primitive,
 * not the object's fields.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers.funds

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.taltevio.erste.ui.funds.list.FundTradeAction
import java.lang.reflect.Type

class FundActionSerializer : JsonSerializer<FundTradeAction> {

    override fun serialize(
        src: FundTradeAction?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null action becomes JSON null instead of throwing, and the type and context arguments
        // are not used.
        return src?.let {
            JsonPrimitive(it.key)
        } ?: JsonNull.INSTANCE
    }
}

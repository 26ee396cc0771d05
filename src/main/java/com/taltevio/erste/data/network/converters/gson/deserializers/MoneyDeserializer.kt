/*
 * Reads Money values from JSON text.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers

import co.taltevio.presenters.model.Money
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.taltevio.erste.data.network.converters.gson.parsers.MoneyParser
import java.lang.reflect.Type

/**
 * Deserializes an amount text such as "1.234,56" to [Money] through [MoneyParser].
 */
class MoneyDeserializer : JsonDeserializer<Money> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Money {
        // asString also accepts a JSON number and gives its text, e.g. 12.5 becomes "12.5" before
        // parsing. The parsing rules and any failure come from MoneyParser.
        return MoneyParser.deserializeMoney(json.asString)
    }
}

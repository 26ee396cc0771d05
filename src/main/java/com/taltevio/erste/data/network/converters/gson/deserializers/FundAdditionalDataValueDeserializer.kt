/*
 * Reads a JSON object such as {"title":"T","values":{"a":"1"}} into a FundAdditionalDataSelection
 * titled T with one FundAdditionalDataValue("a","1"). Each key of values becomes one entry, in
 * key-set order.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.taltevio.erste.data.models.funds.FundAdditionalDataSelection
import com.taltevio.erste.data.models.funds.FundAdditionalDataValue
import java.lang.reflect.Type

class FundAdditionalDataValueDeserializer : JsonDeserializer<FundAdditionalDataSelection> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): FundAdditionalDataSelection {
        val values = arrayListOf<FundAdditionalDataValue>()
        val title = json.asJsonObject["title"].asString
        // A missing values key gives null here, so the selection is built with an empty list.
        val children = json.asJsonObject["values"]?.asJsonObject
        children?.keySet()?.forEach {
            val value = children[it].asString
            values.add(FundAdditionalDataValue(it, value))
        }
        return FundAdditionalDataSelection(title!!, values)
    }
}

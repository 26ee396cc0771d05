/*
 * Gson calls this for PaymentOrderStatus values; the element's number is turned back into text and
 * matched through PaymentOrderStatus.fromKey.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.taltevio.smartbanking.enums.PaymentOrderStatus
import java.lang.reflect.Type

/**
 * Deserializes a numeric key to [PaymentOrderStatus], falling back to [PaymentOrderStatus.UNKNOWN].
 */
class PaymentOrderStatusDeserializer : JsonDeserializer<PaymentOrderStatus> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PaymentOrderStatus {
        return try {
            // The number's text form is the key, so JSON 3 looks up "3".
            PaymentOrderStatus.fromKey(json!!.asNumber.toString())!!
        } catch (exception: UnsupportedOperationException) {
            PaymentOrderStatus.UNKNOWN
        }
    }
}

/*
 * Reads a CreditCardType from a JSON integer id through CreditCardType.fromId, and falls back to
 * UNDEFINED when that fails; it only implements deserialization.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.taltevio.erste.data.models.credit_cards.CreditCardType;

import java.lang.reflect.Type;

import timber.log.Timber;

public class CreditCardTypeDeserializer implements JsonDeserializer<CreditCardType> {
    @Override
    public CreditCardType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return CreditCardType.fromId(json.getAsInt());
        } catch (Exception e) {
            Timber.i(e, "Failed to deserialize CreditCardType");
            // The exception is logged with the message, so a non-numeric id or a throwing lookup
            // is traceable while the parse still goes on.
            return CreditCardType.UNDEFINED;
        }
    }
}

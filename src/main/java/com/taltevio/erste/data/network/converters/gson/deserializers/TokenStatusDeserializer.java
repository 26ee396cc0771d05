/*
 * Reads a TokenStatus from a JSON integer through TokenStatus.fromKey, and only implements
 * deserialization.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.taltevio.erste.data.models.token.TokenStatus;

import java.lang.reflect.Type;

import timber.log.Timber;

public class TokenStatusDeserializer implements JsonDeserializer<TokenStatus> {
    @Override
    public TokenStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return TokenStatus.fromKey(json.getAsInt());
        } catch (Exception e) {
            Timber.i(e, "Failed to deserialize TokenStatus");
            // Any failure to read the int or to resolve it is logged with its exception and
            // reported as INVALID, not thrown.
            return TokenStatus.INVALID;
        }
    }
}

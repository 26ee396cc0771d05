/*
 * Maps Bool to and from its integer key in JSON. Serialize hands getKey() to the context, and
 * deserialize reads the element as an int and resolves it with Bool.fromKey.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.taltevio.smartbanking.enums.Bool;

import java.lang.reflect.Type;

import timber.log.Timber;

/**
 * Custom gson deserializer for Bool.
 */
public class BoolDeserializer implements JsonSerializer<Bool>, JsonDeserializer<Bool> {

    @Override
    public JsonElement serialize(Bool src, Type typeOfSrc, JsonSerializationContext context) {
        return context.serialize(src.getKey());
    }

    @Override
    public Bool deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // The int read and the lookup share one try, so either one throwing ends in the
            // fallback below.
            return Bool.fromKey(json.getAsInt());
        } catch (Exception e) {
            Timber.w("Failed deserialize Bool");
            // A value such as "yes", which cannot be read as an int, is logged and becomes NO
            // rather than failing the whole response parse.
            return Bool.NO;
        }
    }
}

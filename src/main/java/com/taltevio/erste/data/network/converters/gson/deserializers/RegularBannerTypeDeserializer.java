/*
 * Round-trips RegularBannerType through its integer key for Gson. Serialize emits getKey(), and
 * deserialize reads an int and maps it with RegularBannerType.fromKey, returning VISUAL when that
 * fails.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.taltevio.erste.data.models.crm.RegularBannerType;

import java.lang.reflect.Type;

import timber.log.Timber;

/**
 * Gson custom deserializer for RegularBannerType.
 */
public class RegularBannerTypeDeserializer implements JsonSerializer<RegularBannerType>, JsonDeserializer<RegularBannerType> {

    @Override
    public JsonElement serialize(RegularBannerType src, Type typeOfSrc, JsonSerializationContext context) {
        // Writing the key keeps the output in the same numeric form that deserialize expects to
        // read.
        return context.serialize(src.getKey());
    }

    @Override
    public RegularBannerType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return RegularBannerType.fromKey(json.getAsInt());
        } catch (Exception e) {
            Timber.w("Failed deserialize RegularBannerType");
            // A value that is not an integer, or a key the lookup rejects by throwing, is logged
            // and read as VISUAL.
            return RegularBannerType.VISUAL;
        }
    }
}

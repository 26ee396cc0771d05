/*
 * Converts CrmBannerType to and from its integer key for Gson. Writing passes getKey() to the
 * context, and reading resolves the element's int through CrmBannerType.fromKey, using REGULAR
 * whenever that throws.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.taltevio.erste.data.models.crm.CrmBannerType;

import java.lang.reflect.Type;

import timber.log.Timber;

/**
 * Gson custom deserializer for CrmBannerType.
 */
public class CrmBannerTypeDeserializer implements JsonSerializer<CrmBannerType>, JsonDeserializer<CrmBannerType> {

    @Override
    public JsonElement serialize(CrmBannerType src, Type typeOfSrc, JsonSerializationContext context) {
        // Only the key is written, so the JSON holds a plain number that fromKey can read back in
        // deserialize.
        return context.serialize(src.getKey());
    }

    @Override
    public CrmBannerType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return CrmBannerType.fromKey(json.getAsInt());
        } catch (Exception e) {
            Timber.w("Failed deserialize CrmBannerType");
            // REGULAR is the fallback for a non-integer value or a lookup that throws, so one bad
            // field does not drop the whole object.
            return CrmBannerType.REGULAR;
        }
    }
}

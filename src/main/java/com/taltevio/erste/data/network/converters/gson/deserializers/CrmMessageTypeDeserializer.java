/*
 * Serializes CrmMessageType as its integer key and reads it back with CrmMessageType.fromKey.
 * Reading falls back to CRM whenever getting the int or the lookup throws, so the two directions
 * round-trip through the same key.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.taltevio.erste.data.models.crm.CrmMessageType;

import java.lang.reflect.Type;

import timber.log.Timber;

/**
 * Gson custom deserializer for CrmMessageType.
 */
public class CrmMessageTypeDeserializer  implements JsonSerializer<CrmMessageType>, JsonDeserializer<CrmMessageType> {

    @Override
    public JsonElement serialize(CrmMessageType crmMessageType, Type type, JsonSerializationContext jsonSerializationContext) {
        // The context serializes the key, so an enum value goes out as its number and not as its
        // constant name.
        return jsonSerializationContext.serialize(crmMessageType.getKey());
    }

    @Override
    public CrmMessageType deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        try {
            return CrmMessageType.fromKey(jsonElement.getAsInt());
        } catch (Exception e) {
            Timber.w("Failed deserialize CrmMessageType");
            // Only the warning text is logged here, without the exception, and the message is then
            // treated as CRM.
            return CrmMessageType.CRM;
        }
    }
}

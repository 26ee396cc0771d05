/*
 * Deserializes a WorkPermission from its integer key through WorkPermission.fromKey, with INVALID
 * as the result when that fails.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.taltevio.erste.data.models.WorkPermission;

import java.lang.reflect.Type;

import timber.log.Timber;

public class WorkPermissionDeserializer implements JsonDeserializer<WorkPermission> {
    @Override
    public WorkPermission deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return WorkPermission.fromKey(json.getAsInt());
        } catch (Exception e) {
            Timber.i(e, "Failed to deserialize WorkPermission");
            // INVALID is returned for a non-numeric element or a throwing lookup, and the
            // exception is logged with the message.
            return WorkPermission.INVALID;
        }
    }
}

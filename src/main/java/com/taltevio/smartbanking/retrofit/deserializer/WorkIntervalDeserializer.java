/*
 * Gson deserializer that builds a WorkInterval from a JSON object's "from" and "to" members,
 * passing both as strings in that order.
 */
package com.taltevio.smartbanking.retrofit.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.taltevio.smartbanking.retrofit.model.WorkInterval;

import java.lang.reflect.Type;

public class WorkIntervalDeserializer implements JsonDeserializer<WorkInterval> {
    private static final String FROM = "from", TO = "to";

    @Override
    public WorkInterval deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The input must be a JSON object holding both keys; a missing key gives a null element,
        // and the following getAsString call throws.
        final JsonObject jsonObject = json.getAsJsonObject();
        JsonElement jsonElementFrom = jsonObject.get(FROM);
        String from = jsonElementFrom.getAsString();
        JsonElement jsonElementTo = jsonObject.get(TO);
        String to = jsonElementTo.getAsString();
        return new WorkInterval(from, to);
    }
}

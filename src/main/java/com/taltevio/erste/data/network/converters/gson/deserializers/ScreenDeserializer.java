/*
 * Converts Screen to and from a numeric screen id. Reading accepts either a bare id or a deep-link
 * string carrying the scheme, strips the scheme, and maps the remaining digits through
 * Screen.fromId, using UNDEFINED for empty or unparsable input.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.taltevio.erste.data.models.Screen;
import com.taltevio.erste.data.utils.StringUtils;

import java.lang.reflect.Type;

import timber.log.Timber;

public class ScreenDeserializer implements JsonSerializer<Screen>, JsonDeserializer<Screen> {

    @Override
    public JsonElement serialize(Screen src, Type typeOfSrc, JsonSerializationContext context) {
        return context.serialize(src.getId());
    }

    @Override
    public Screen deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // This read sits outside the try, so an element with no string form makes this method
        // throw instead of returning UNDEFINED; a JSON number is read as its text.
        String screenId = json.getAsString();
        // Strip the deep link scheme prefix (15 characters)
        if (screenId.contains("ebc-mbanking://")) {
            screenId = screenId.substring(15);
        }

        if (StringUtils.isEmpty(screenId)) {
            return Screen.UNDEFINED;
        }

        try {
            // Text such as "home" makes parseInt throw NumberFormatException, which the catch
            // turns into UNDEFINED.
            return Screen.fromId(Integer.parseInt(screenId));
        } catch (Exception e) {
            Timber.w("Failed to deserialize Screen");
            return Screen.UNDEFINED;
        }
    }
}

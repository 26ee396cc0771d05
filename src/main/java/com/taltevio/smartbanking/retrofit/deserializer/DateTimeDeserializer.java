/*
 * Gson adapter that converts Joda DateTime values to and from JSON strings. Reading tries an
 * ISO-8601 parse first and then the fixed "yyyy-MM-dd HH:mm" pattern. Writing uses only that
 * pattern, so values written here are read back through the fallback. Read failures are logged and
 * give null instead of a JsonParseException.
 */
package com.taltevio.smartbanking.retrofit.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.taltevio.erste.data.utils.StringUtils;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class DateTimeDeserializer implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * Built once and shared by every call; Joda formatters are immutable.
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormat.forPattern(DATE_TIME_FORMAT);

    @Override
    public DateTime deserialize(JsonElement jsonElement, Type typeOF, JsonDeserializationContext context) throws JsonParseException {
        // Empty by default, so an element that cannot be read as a string ends at the final return
        // null.
        String dateAsString = "";

        try {
            dateAsString = jsonElement.getAsString();
        } catch (Exception e) {
            Timber.e(e);
        }

        if (StringUtils.isNotEmpty(dateAsString)) {
            try {
                return DateTime.parse(dateAsString);
            } catch (Exception e) {
                // Only strings exactly as long as the pattern output get a second try:
                // 4+1+2+1+2+1+2+1+2 = 16 characters. Any other length is logged and dropped.
                if (dateAsString.length() == 16) {
                    try {
                        return DATE_TIME_FORMATTER.parseDateTime(dateAsString);
                    } catch (Exception e1) {
                        Timber.e(e1);
                        return null;
                    }
                } else {
                    Timber.e(e);
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }

        // The pattern keeps only date, hour and minute, so seconds, milliseconds and the zone are
        // lost.
        return context.serialize(src.toString(DATE_TIME_FORMATTER));
    }
}

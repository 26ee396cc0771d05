/*
 * Maps NotificationContactGroup to and from its integer key for Simple XML: read trims the text,
 * parses it and passes it to fromKey, and write prints getKey in decimal.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.mvp.enums.NotificationContactGroup;

import org.simpleframework.xml.transform.Transform;

public class NotificationContactGroupTransform implements Transform<NotificationContactGroup> {

    @Override
    public NotificationContactGroup read(String value) throws Exception {
        try {
            return NotificationContactGroup.fromKey(Integer.parseInt(value.trim()));

        } catch (NumberFormatException e) {
            // Non-numeric or blank text yields null instead of aborting deserialization.
            return null;
        }
    }

    @Override
    public String write(NotificationContactGroup value) throws Exception {
        return Integer.toString(value.getKey());
    }

}

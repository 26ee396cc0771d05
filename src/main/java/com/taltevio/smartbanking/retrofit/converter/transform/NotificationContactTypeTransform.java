/*
 * Maps NotificationContactType to and from its integer key for Simple XML, so " 3 " reads the same
 * as "3" because the text is trimmed before parsing.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.mvp.enums.NotificationContactType;

import org.simpleframework.xml.transform.Transform;

public class NotificationContactTypeTransform implements Transform<NotificationContactType> {
    @Override
    public NotificationContactType read(String value) throws Exception {
        try {
            return NotificationContactType.fromKey(Integer.parseInt(value.trim()));
        } catch (NumberFormatException ex) {
            // Unparseable text yields null instead of throwing.
            return null;
        }
    }

    @Override
    public String write(NotificationContactType value) throws Exception {
        return Integer.toString(value.getKey());
    }
}

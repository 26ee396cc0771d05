/*
 * Maps Unlock to and from its integer key for Simple XML, parsing the untrimmed text and printing
 * getKey in decimal.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.enums.Unlock;

import org.simpleframework.xml.transform.Transform;

public class UnlockTransform implements Transform<Unlock> {

    @Override
    public Unlock read(String value) throws Exception {

        try {
            return Unlock.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            // Unparseable text yields null without logging.
            return null;
        }
    }

    @Override
    public String write(Unlock value) throws Exception {
        return Integer.toString(value.getKey());
    }

}

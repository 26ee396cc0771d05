/*
 * Maps Sign to and from its integer key for Simple XML, parsing the untrimmed text and printing
 * getKey in decimal.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.enums.Sign;

import org.simpleframework.xml.transform.Transform;

public class SignTransform implements Transform<Sign> {
    @Override
    public Sign read(String value) throws Exception {


        try {
            return Sign.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            // Unparseable text, including padded numbers, silently yields null.
            return null;
        }

    }

    @Override
    public String write(Sign value) throws Exception {
        return Integer.toString(value.getKey());
    }

}

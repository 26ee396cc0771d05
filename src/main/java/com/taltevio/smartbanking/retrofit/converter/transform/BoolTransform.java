/*
 * Translates the Bool enum to and from its integer key as XML text, writing the key as decimal
 * digits.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.enums.Bool;

import org.simpleframework.xml.transform.Transform;

public class BoolTransform implements Transform<Bool> {

    @Override
    public Bool read(String value) throws Exception {
        try {
            return Bool.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String write(Bool value) throws Exception {
        return Integer.toString(value.getKey());
    }
}

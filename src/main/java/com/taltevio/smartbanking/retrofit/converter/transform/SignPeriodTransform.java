/*
 * Maps SignPeriod to and from its integer key for Simple XML, parsing the untrimmed text and
 * printing getKey in decimal.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.enums.SignPeriod;

import org.simpleframework.xml.transform.Transform;

public class SignPeriodTransform implements Transform<SignPeriod> {
    @Override
    public SignPeriod read(String value) throws Exception {


        try {
            return SignPeriod.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            // On unparseable text the stack trace is printed and null returned, while other
            // exceptions propagate.
            e.printStackTrace();
            return null;
        }

    }

    @Override
    public String write(SignPeriod value) throws Exception {
        return Integer.toString(value.getKey());
    }

}

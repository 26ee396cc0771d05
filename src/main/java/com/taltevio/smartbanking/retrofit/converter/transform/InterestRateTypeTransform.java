/*
 * Translates InterestRateType to and from its integer key as XML text.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.mvp.enums.InterestRateType;

import org.simpleframework.xml.transform.Transform;

public class InterestRateTypeTransform implements Transform<InterestRateType> {
    @Override
    public InterestRateType read(String value) throws Exception {
        try {
            // Surrounding spaces are trimmed before parsing; text that is still not an integer
            // reads as null without any logging.
            return InterestRateType.fromKey(Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String write(InterestRateType value) throws Exception {
        return Integer.toString(value.getKey());
    }
}

/*
 * Maps SignIndicator to and from its string key for Simple XML, delegating read to fromKey and
 * write to getKey without extra handling.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.enums.SignIndicator;

import org.simpleframework.xml.transform.Transform;

public class SignIndicatorTransform implements Transform<SignIndicator> {

    @Override
    public SignIndicator read(String value) throws Exception {

        return SignIndicator.fromKey(value);
    }

    @Override
    public String write(SignIndicator value) throws Exception {
        return value.getKey();
    }

}

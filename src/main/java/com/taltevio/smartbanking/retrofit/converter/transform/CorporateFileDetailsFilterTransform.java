/*
 * Translates CorporateFileDetailsRequest.CorporateFileDetailsFilter to and from its integer key as
 * XML text.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileDetailsRequest;

import org.simpleframework.xml.transform.Transform;

public class CorporateFileDetailsFilterTransform implements Transform<CorporateFileDetailsRequest.CorporateFileDetailsFilter> {

    @Override
    public CorporateFileDetailsRequest.CorporateFileDetailsFilter read(String value) throws Exception {
        try {
            return CorporateFileDetailsRequest.CorporateFileDetailsFilter.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            // A parse failure is printed and falls through to the null return below; a parsed
            // value returns from inside the try.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String write(CorporateFileDetailsRequest.CorporateFileDetailsFilter value) throws Exception {
        return Integer.toString(value.getKey());
    }
}

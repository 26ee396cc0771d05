/*
 * Maps CorporateFile.ValidateIndicator to and from its integer key for Simple XML; on failure,
 * both read and write print a stack trace and return null.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.retrofit.model.CorporateFile;

import org.simpleframework.xml.transform.Transform;

public class ValidateIndicatorTransform implements Transform<CorporateFile.ValidateIndicator> {

    @Override
    public CorporateFile.ValidateIndicator read(String value) throws Exception {
        try {
            return CorporateFile.ValidateIndicator.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            // Text that parseInt rejects yields null after the trace is printed.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String write(CorporateFile.ValidateIndicator value) throws Exception {
        // A missing indicator is written as null
        try {
            return Integer.toString(value.getKey());
        } catch (NullPointerException e) {
            // A null value makes getKey throw NullPointerException, which is caught here and
            // turned into the null result.
            e.printStackTrace();
            return null;
        }
    }

}

/*
 * Translates CorporateFileVerificationRequest.FileType to and from its integer key as XML text.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileVerificationRequest;

import org.simpleframework.xml.transform.Transform;

public class CorporateFileRequestFileTypeTransform implements Transform<CorporateFileVerificationRequest.FileType> {
    @Override
    public CorporateFileVerificationRequest.FileType read(String value) throws Exception {
        try {
            return CorporateFileVerificationRequest.FileType.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            // Non-integer text is swallowed without logging and read as null, so a bad value
            // leaves no trace in the output.
            return null;
        }
    }

    @Override
    public String write(CorporateFileVerificationRequest.FileType value) throws Exception {
        return Integer.toString(value.getKey());
    }
}

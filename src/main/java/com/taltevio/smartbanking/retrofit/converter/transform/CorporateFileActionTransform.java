/*
 * Translates CorporateFileVerificationRequest.Action to and from its string key, handing the raw
 * text to fromKey and writing getKey back unchanged.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileVerificationRequest;

import org.simpleframework.xml.transform.Transform;

public class CorporateFileActionTransform implements Transform<CorporateFileVerificationRequest.Action> {
    @Override
    public CorporateFileVerificationRequest.Action read(String value) throws Exception {
        return CorporateFileVerificationRequest.Action.fromKey(value);
    }

    @Override
    public String write(CorporateFileVerificationRequest.Action value) throws Exception {
        return value.getKey();
    }
}

/*
 * Translates CorporateExchangeRequest.Action to and from its string key for Simple XML; read
 * passes the raw text to fromKey untouched, with no trimming, parsing or fallback, and write
 * returns getKey.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest;

import org.simpleframework.xml.transform.Transform;

public class CorporateExchangeActionTransform implements Transform<CorporateExchangeRequest.Action> {
    @Override
    public CorporateExchangeRequest.Action read(String value) throws Exception {
        return CorporateExchangeRequest.Action.fromKey(value);
    }

    @Override
    public String write(CorporateExchangeRequest.Action value) throws Exception {
        return value.getKey();
    }
}

/*
 * Translates CorporateHub1TemplateRequest.Action to and from its string key; both directions
 * delegate to the enum with the text passed through as is.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest;

import org.simpleframework.xml.transform.Transform;

public class CorporateHub1TemplateRequestActionTransform implements Transform<CorporateHub1TemplateRequest.Action> {
    @Override
    public CorporateHub1TemplateRequest.Action read(String value) throws Exception {
        return CorporateHub1TemplateRequest.Action.fromKey(value);
    }

    @Override
    public String write(CorporateHub1TemplateRequest.Action value) throws Exception {
        return value.getKey();
    }
}

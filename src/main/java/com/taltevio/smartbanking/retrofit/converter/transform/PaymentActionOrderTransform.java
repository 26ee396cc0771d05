/*
 * Maps PaymentOrderDetailsRequest.ActionOrder to and from its string key for Simple XML, handing
 * the raw text straight to fromKey with no parsing or error handling of its own.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;

import org.simpleframework.xml.transform.Transform;

public class PaymentActionOrderTransform implements Transform<PaymentOrderDetailsRequest.ActionOrder> {

    @Override
    public PaymentOrderDetailsRequest.ActionOrder read(String value) throws Exception {
        return PaymentOrderDetailsRequest.ActionOrder.fromKey(value);
    }

    @Override
    public String write(PaymentOrderDetailsRequest.ActionOrder value) throws Exception {
        return value.getKey();
    }

}

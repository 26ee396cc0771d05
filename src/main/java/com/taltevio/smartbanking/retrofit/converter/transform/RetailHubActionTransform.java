/*
 * Maps PaymentOrderAction to and from its string key for Simple XML, passing the raw text to
 * fromKey on read and returning getKey on write.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.enums.PaymentOrderAction;

import org.simpleframework.xml.transform.Transform;

public class RetailHubActionTransform implements Transform<PaymentOrderAction> {

    @Override
    public PaymentOrderAction read(String value) throws Exception {

        return PaymentOrderAction.fromKey(value);
    }

    @Override
    public String write(PaymentOrderAction value) throws Exception {
        return value.getKey();
    }
}

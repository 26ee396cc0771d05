/*
 * Maps PaymentItem.Status to and from its integer key for Simple XML, parsing the untrimmed text
 * and printing getKey in decimal.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.retrofit.model.PaymentItem;

import org.simpleframework.xml.transform.Transform;

public class PaymentItemStatusTransform implements Transform<PaymentItem.Status> {

    @Override
    public PaymentItem.Status read(String value) throws Exception {

        try {
            return PaymentItem.Status.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            // Only NumberFormatException is absorbed here, and any other exception still
            // propagates to the caller.
            return null;
        }
    }

    @Override
    public String write(PaymentItem.Status value) throws Exception {
        return Integer.toString(value.getKey());
    }
}

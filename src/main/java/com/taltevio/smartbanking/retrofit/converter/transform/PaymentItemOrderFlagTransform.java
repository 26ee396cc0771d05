/*
 * Maps PaymentItem.OrderFlag to and from its integer key for Simple XML, parsing the untrimmed
 * text and printing getKey in decimal.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.retrofit.model.PaymentItem;

import org.simpleframework.xml.transform.Transform;

public class PaymentItemOrderFlagTransform implements Transform<PaymentItem.OrderFlag> {

    @Override
    public PaymentItem.OrderFlag read(String value) throws Exception {

        try {
            return PaymentItem.OrderFlag.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException ex) {
            // Text that parseInt rejects yields null rather than an error.
            return null;
        }
    }

    @Override
    public String write(PaymentItem.OrderFlag value) throws Exception {
        return Integer.toString(value.getKey());
    }
}

/*
 * Maps PaymentItem.CurrencyCode to and from its integer key for Simple XML, parsing the text
 * without trimming.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.retrofit.model.PaymentItem;

import org.simpleframework.xml.transform.Transform;

public class PaymentItemCurrencyCodeTransform implements Transform<PaymentItem.CurrencyCode> {

    @Override
    public PaymentItem.CurrencyCode read(String value) throws Exception {

        try {
            return PaymentItem.CurrencyCode.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            // Non-numeric or padded text, for example "12 ", yields null instead of an exception.
            return null;
        }
    }

    @Override
    public String write(PaymentItem.CurrencyCode value) throws Exception {
        return Integer.toString(value.getKey());
    }

}

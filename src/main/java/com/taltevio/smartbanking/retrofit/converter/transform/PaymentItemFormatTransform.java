/*
 * Maps PaymentItem.Format to and from its string key for Simple XML: read passes the text
 * unchanged to fromKey, and write returns getKey.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.retrofit.model.PaymentItem;

import org.simpleframework.xml.transform.Transform;

public class PaymentItemFormatTransform implements Transform<PaymentItem.Format> {

    @Override
    public PaymentItem.Format read(String value) throws Exception {

        return PaymentItem.Format.fromKey(value);
    }

    @Override
    public String write(PaymentItem.Format value) throws Exception {
        return value.getKey();
    }
}

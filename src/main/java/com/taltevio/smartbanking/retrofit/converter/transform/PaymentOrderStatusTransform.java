/*
 * Maps PaymentOrderStatus to and from its string key for Simple XML by delegating read to fromKey
 * and write to getKey, with no handling of its own.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.enums.PaymentOrderStatus;

import org.simpleframework.xml.transform.Transform;

public class PaymentOrderStatusTransform implements Transform<PaymentOrderStatus> {

    @Override
    public PaymentOrderStatus read(String value) throws Exception {

        return PaymentOrderStatus.fromKey(value);
    }

    @Override
    public String write(PaymentOrderStatus value) throws Exception {
        return value.getKey();
    }


}

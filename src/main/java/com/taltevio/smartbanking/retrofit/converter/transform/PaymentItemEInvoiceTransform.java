/*
 * Maps PaymentItem.EInvoice to and from its integer key for Simple XML, parsing the untrimmed text
 * and writing getKey in decimal.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.retrofit.model.PaymentItem;

import org.simpleframework.xml.transform.Transform;

public class PaymentItemEInvoiceTransform implements Transform<PaymentItem.EInvoice> {

    @Override
    public PaymentItem.EInvoice read(String value) throws Exception {

        try {
            return PaymentItem.EInvoice.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException ex) {
            // Unparseable text yields null instead of propagating the exception.
            return null;
        }
    }

    @Override
    public String write(PaymentItem.EInvoice value) throws Exception {
        return Integer.toString(value.getKey());
    }
}

/*
 * Translates CorporateExchangeResponse.OrderType to and from its integer key, accepting keys sent
 * as decimals with a comma or a dot.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse;

import org.simpleframework.xml.transform.Transform;

public class CorporateExchangeOrderTypeTransform implements Transform<CorporateExchangeResponse.OrderType> {

    @Override
    public CorporateExchangeResponse.OrderType read(String value) throws Exception {
        try {
            // The comma becomes a dot and the float is truncated toward zero, so "2,0" and "2.7"
            // both give key 2.
            return CorporateExchangeResponse.OrderType.fromKey((int) Float.parseFloat(value.replace(",", ".")));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Unparsable text and a null value both reach this INVALID return after their stack trace
        // is printed.
        return CorporateExchangeResponse.OrderType.INVALID;
    }

    @Override
    public String write(CorporateExchangeResponse.OrderType value) throws Exception {
        return Integer.toString(value.getKey());
    }

}

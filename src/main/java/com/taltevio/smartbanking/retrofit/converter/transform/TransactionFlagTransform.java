/*
 * Maps TransactionFlag to and from its integer key for Simple XML, parsing the untrimmed text and
 * printing getKey in decimal.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.enums.TransactionFlag;

import org.simpleframework.xml.transform.Transform;

public class TransactionFlagTransform implements Transform<TransactionFlag> {

    @Override
    public TransactionFlag read(String value) throws Exception {

        try {
            return TransactionFlag.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            // Unparseable text reads as NO_FLAG rather than null, so callers still receive a flag
            // value.
            return TransactionFlag.NO_FLAG;
        }
    }

    @Override
    public String write(TransactionFlag value) throws Exception {
        return Integer.toString(value.getKey());
    }

}

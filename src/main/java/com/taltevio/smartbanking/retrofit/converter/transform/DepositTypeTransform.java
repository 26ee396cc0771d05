/*
 * Translates DepositType to and from its integer key as XML text.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.mvp.enums.DepositType;

import org.simpleframework.xml.transform.Transform;

public class DepositTypeTransform implements Transform<DepositType> {

    @Override
    public DepositType read(String value) throws Exception {
        try {
            // The text is trimmed before parsing, so " 2" reads as 2; other non-integer text
            // becomes null without logging.
            return DepositType.fromKey(Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String write(DepositType value) throws Exception {
        return Integer.toString(value.getKey());
    }
}

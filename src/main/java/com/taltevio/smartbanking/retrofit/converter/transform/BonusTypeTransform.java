/*
 * Translates BonusType to and from its integer key as XML text.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.mvp.enums.BonusType;

import org.simpleframework.xml.transform.Transform;

public class BonusTypeTransform implements Transform<BonusType> {

    @Override
    public BonusType read(String value) throws Exception {
        try {
            // Trimming first lets padded text like " 7 " parse as 7; text that is still not an
            // integer is printed and read as null.
            return BonusType.fromKey(Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String write(BonusType value) throws Exception {
        return String.valueOf(value.getKey());
    }
}

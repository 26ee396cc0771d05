/*
 * Maps SavingOptionType to and from its integer key for Simple XML, trimming the text before
 * parsing so padded numbers still resolve.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.mvp.enums.SavingOptionType;

import org.simpleframework.xml.transform.Transform;

public class SavingOptionTypeTransform implements Transform<SavingOptionType> {

    @Override
    public SavingOptionType read(String value) throws Exception {
        try {
            return SavingOptionType.fromKey(Integer.parseInt(value.trim()));

        } catch (NumberFormatException e) {
            // Non-numeric text yields null.
            return null;
        }
    }

    @Override
    public String write(SavingOptionType value) throws Exception {
        return Integer.toString(value.getKey());
    }

}

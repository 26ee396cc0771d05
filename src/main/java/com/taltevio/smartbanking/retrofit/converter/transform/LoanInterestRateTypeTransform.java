/*
 * Translates LoanInterestRateType to and from its integer key as XML text.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.erste.data.models.preapprovedloans.LoanInterestRateType;

import org.simpleframework.xml.transform.Transform;

import timber.log.Timber;

public class LoanInterestRateTypeTransform implements Transform<LoanInterestRateType> {

    @Override
    public LoanInterestRateType read(String value) throws Exception {
        try {
            return LoanInterestRateType.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            // A key that does not parse is logged as a warning and treated as FIXED, so callers
            // see a fixed rate rather than null for malformed input.
            Timber.w("Number format exception when transforming LoanInterestRateType");
            return LoanInterestRateType.FIXED;
        }
    }

    @Override
    public String write(LoanInterestRateType value) throws Exception {
        return String.valueOf(value.getKey());
    }
}

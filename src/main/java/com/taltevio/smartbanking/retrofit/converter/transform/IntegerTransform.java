/*
 * Reads integers from XML text leniently, accepting empty values, decimal fractions and exponent
 * notation, and writes them back with String.valueOf.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.erste.data.utils.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.simpleframework.xml.transform.Transform;

public class IntegerTransform implements Transform<Integer> {

    private static final String DECIMAL_DELIMITER_REGEX = "\\.";

    @Override
    public Integer read(String value) throws Exception {
        // Empty input, as StringUtils.isEmpty judges it, reads as 0 rather than null.
        if (StringUtils.isEmpty(value)) {
            return new Integer(0);
        } else if (value.contains("e") || value.contains("E")) {
            try {
                // Exponent form goes through BigDecimal, so "1.5E2" becomes 150.
                BigDecimal num = new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
                return new Integer(num.intValue());
            } catch (NumberFormatException nfe) {
                return new Integer(0);
            }
        } else {
            int result;
            // Plain decimals are cut at the first dot with no rounding, so "12.9" gives 12, while
            // "abc", "1,5" or ".5" give 0.
            String[] digits = value.split(DECIMAL_DELIMITER_REGEX);
            try {
                result = Integer.parseInt(digits[0]);
            } catch (NumberFormatException nfe) {
                return new Integer(0);
            }
            return new Integer(result);
        }
    }

    @Override
    public String write(Integer value) throws Exception {
        return String.valueOf(value);
    }
}

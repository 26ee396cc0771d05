/*
 * Parses amounts from XML text into a Money holding a whole count of hundredths, accepting
 * exponent notation or text with dots grouping thousands and a comma before the decimals; write
 * emits Money.getValue as text.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import android.text.TextUtils;

import hr.taltevio.data.data_types.Money;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.simpleframework.xml.transform.Transform;

public class MoneyTransform implements Transform<Money> {

    @Override
    public Money read(String value) throws Exception {

        // Empty or null text reads as zero, not null.
        if (TextUtils.isEmpty(value)) {
            return new Money(0L);
        } else if (value.contains("e") || value.contains("E")) {

            try {
                // Exponent text keeps its dots as decimal points: "1.5E2" rounds to 150.00 and
                // scales to 15000.
                BigDecimal num = new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
                num = num.multiply(new BigDecimal(100));
                return new Money(num.longValue());
            } catch (NumberFormatException nfe) {
                return new Money(0L);
            }

        } else {

            String withoutThousandsSeparators = value;

            // Outside exponent form every dot is a thousands separator, so "1.234,5" becomes
            // "1234,5".
            if (value.contains(".")) {
                withoutThousandsSeparators = value.replaceAll("\\.", "");
            }

            String[] digits = withoutThousandsSeparators.split(",");

            long amount;
            long cents = 0;
            long sign = 1;

            try {
                amount = Long.parseLong(digits[0]);

                // Check the text too, so that "-0,xx" keeps its sign
                if (amount < 0 || digits[0].startsWith("-")) {
                    amount = -amount;
                    sign = -1;
                }

            } catch (NumberFormatException nfe) {
                return new Money(0L);
            }

            try {
                if (digits.length == 2) {
                    cents = Long.parseLong(digits[1]);

                    // Pad first decimal
                    if (digits[1].length() == 1) {
                        cents = cents * 10;
                    }
                }
            } catch (NumberFormatException nfe) {
                return new Money(0L);
            }

            // For "1234,5": amount 1234, cents 5 padded to 50, giving 123450; "-0,05" gives sign
            // -1, cents 5 and so -5.
            return new Money(sign * ((amount * 100) + cents));
        }

    }

    @Override
    public String write(Money value) throws Exception {
        return String.valueOf(value.getValue());
    }
}

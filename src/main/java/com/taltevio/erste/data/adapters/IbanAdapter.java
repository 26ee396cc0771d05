/*
 * Normalises typed account strings in two ways: a Croatian-style IBAN fix and a SEPA length check
 * based on the typed country.
 */
package com.taltevio.erste.data.adapters;

import com.taltevio.erste.ui.shared.utils.IbanUtilsKt;
import javax.inject.Inject;

public class IbanAdapter implements StringAdapter {

    @Inject
    public IbanAdapter() {
    }

    @Override
    public String process(String value) {
        // Input of 24 or more characters gets HR put in front and is cut to 26. A 24-character
        // value becomes 26 characters, and a 30-character one loses its last 6 after the prefix.
        int valueLength = value.length();
        if (valueLength >= 24) {
            return ("HR" + value).substring(0, 26);
        }
        return value;
    }

    @Override
    public String processSepa(String value) {
        int ibanLength = IbanUtilsKt.getIbanLengthFromTypedCountry(value);
        // The spaced length adds one separator per full group of four. For example, 21 gives 21 +
        // 5 = 26.
        int ibanSpaceLength = ibanLength + ibanLength / 4;
        if (value.length() == ibanSpaceLength) {
            return value.substring(0, ibanSpaceLength);
        }
        return value;
    }
}

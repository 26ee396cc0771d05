/*
 * Helpers for recognizer results: pick the first listed account, or turn an integer cent amount
 * into a two-decimal BigDecimal.
 */
package com.microblink.photopay.entities.recognizers.altalin;

import java.math.BigDecimal;
import java.util.List;

/**
 * Util class, used internally
 */
public class AltaLinUtils {

    public static IbanBicAccount getDefaultAccount(List<IbanBicAccount> accounts) {
        if (accounts.isEmpty()) {
            return null;
        } else {
            return accounts.get(0);
        }
    }

    public static BigDecimal parseAmount(int value) {
        // Example: 12300 divided by 100 gives 123 at scale 0, which setScale turns into 123.00.
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(100)).setScale(2, BigDecimal.ROUND_HALF_UP);
    }
}

/*
 * Gives a parsed amount that is always 0.00, because it passes zero cents to the shared cent
 * parser.
 */
package com.microblink.photopay.entities.recognizers.altalin;

import java.math.BigDecimal;

/**
 * Result including amount interface
 */
public class AmountCurrencyResultEntityInterface {

    public static final String CLASS_NAME = "com.microblink.photopay.entities.recognizers.altalin.AmountCurrencyResultEntityInterface";

    public BigDecimal getParsedAmount() {
        return AltaLinUtils.parseAmount(0);
    }
}

/*
 * Parses dates as yyyyMMdd and formats them as dd.MM.yyyy. Doubles have every comma removed before
 * BigDecimal parsing, so "1,234.50" gives 1234.5, and null, blank or unparseable text gives 0.
 */
package com.taltevio.smartbanking.custom;

import hr.taltevio.data.typecasting.DefaultTypeCaster;

import java.math.BigDecimal;

public class GrafDefaultTypecaster extends DefaultTypeCaster {

    public GrafDefaultTypecaster() {
        dateFromStringFormat = "yyyyMMdd";
        dateToStringFormat = "dd.MM.yyyy.";
    }

    @Override
    public double stringToDouble(String source) {
        if (source == null)
            return 0d;
        double result = 0d;
        source = source.trim();
        source = source.replaceAll("\\,", "");
        try {
            if (source.equals(""))
                return 0d;
            BigDecimal decimal = new BigDecimal(source);
            result = decimal.doubleValue();
        } catch (NumberFormatException e) {
        }
        return result;
    }

    /**
     * Leaves the superclass date formats unchanged.
     */
    public GrafDefaultTypecaster(String ignored) {
    }
}

/*
 * Adjusts DefaultTypeCaster parsing: dates are read as yyyyMMdd and written as dd.MM.yyyy., and
 * one fixed string maps to a fixed Date. Decimals follow the German number format, and bad integer
 * or money input yields zero instead of an exception.
 */
package com.taltevio.smartbanking.custom;

import hr.taltevio.data.data_types.Money;
import hr.taltevio.data.typecasting.DefaultTypeCaster;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

public class BaseErsteDefaultTypeCaster extends DefaultTypeCaster {

    public BaseErsteDefaultTypeCaster() {
        dateFromStringFormat = "yyyyMMdd";
        dateToStringFormat = "dd.MM.yyyy.";
    }

    @Override
    public Date stringToDate(String source) {
        // This check runs before the superclass sees the string, so this value becomes the Date
        // 99999999 ms after the epoch instead of a parsed calendar date.
        if (source != null && source.equals("99999999"))
            return new Date(99999999L);
        else
            return super.stringToDate(source);
    }

    @Override
    public double stringToDouble(String source) {
        if (source == null || source.trim().equals(""))
            return 0d;
        else if (source.equals("null"))
            return 0d;
        else {
            // The German format treats the comma as the decimal separator and the dot as grouping,
            // so "1.234,5" yields 1234.5.
            NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);
            Number number;
            try {
                number = format.parse(source);
                return number.doubleValue();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return 0d;
        }
    }

    @Override
    public int stringToInt(String source) {
        try {
            return super.stringToInt(source);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public Money stringToMoney(String source, String currencyCode) {
        try {
            return super.stringToMoney(source, currencyCode);
        } catch (NumberFormatException e) {
            return new Money(0L);
        }
    }

    /**
     * Sets no formats, so the superclass defaults stay in place.
     */
    public BaseErsteDefaultTypeCaster(String ignored) {
    }
}

/*
 * Joins an amount and a currency with one space between them; for example, "12,50" and "EUR" give
 * "12,50 EUR".
 */
package com.taltevio.erste.ui.shared.utils;

final public class Formatter {

    /**
     * Prevent instantiation via reflection.
     */
    private Formatter() {
        throw new AssertionError("Utility classes should not be instantiated.");
    }

    public static String amountWithCurrency(String amount, String currency) {
        // %s prints a null argument as the text "null".
        return String.format("%s %s", amount, currency);
    }

    public static String amountWithDefaultCurrency(String amount) {
        // Takes the symbol from a newly built default currency on each call.
        return amountWithCurrency(amount, CurrencyUtils.getDefaultCurrency().getCurrencySymbol());
    }
}

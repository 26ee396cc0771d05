/*
 * Formats amounts with locale-dependent format strings from resources and maps currency codes to
 * display names, using the given Context for every lookup. Every member is static.
 */
package com.taltevio.smartbanking.custom;

import android.content.Context;

import com.taltevio.erste.R;

import java.util.HashMap;

public class LocalizedPreferences {

    /**
     * Rebuilt on every getCurrencyDescription call, so its names always come from the context
     * passed last.
     */
    private static HashMap<String, String> currencies;

    /**
     * The resource string must be a format pattern with one placeholder that accepts a double.
     */
    public static String formatCurrency(Context context, double amount) {
        return String.format(context.getString(R.string.locale_currency), amount);
    }

    public static String formatCurrencyWithSymbol(Context context, double amount) {
        return String.format(context.getString(R.string.locale_currency_with_symbol), amount);
    }

    public static String formatCurrencyWithSymbolEUR(Context context, double amount) {
        return String.format(context.getString(R.string.locale_currency_with_symbol_eur), amount);
    }

    /**
     * Matching ignores case, so "USD" and "usd" give the same name. An unknown code returns the
     * missing_currency_name string.
     */
    public static String getCurrencyDescription(Context context, String currencyCode) {
        currencies = new HashMap<>();
        currencies.put("usd", context.getString(R.string.currency_name_usd));
        currencies.put("aud", context.getString(R.string.currency_name_aud));
        currencies.put("cad", context.getString(R.string.currency_name_cad));
        currencies.put("czk", context.getString(R.string.currency_name_czk));
        currencies.put("dkk", context.getString(R.string.currency_name_dkk));
        currencies.put("huf", context.getString(R.string.currency_name_huf));
        currencies.put("jpy", context.getString(R.string.currency_name_jpy));
        currencies.put("nok", context.getString(R.string.currency_name_nok));
        currencies.put("sek", context.getString(R.string.currency_name_sek));
        currencies.put("chf", context.getString(R.string.currency_name_chf));
        currencies.put("gbp", context.getString(R.string.currency_name_gbp));
        currencies.put("eur", context.getString(R.string.currency_name_eur));
        currencies.put("pln", context.getString(R.string.currency_name_pln));
        currencies.put("bam", context.getString(R.string.currency_name_bam));

        String currencyCodeLower = currencyCode.toLowerCase();
        if (currencies.get(currencyCodeLower) != null) {
            return currencies.get(currencyCodeLower);
        } else {
            return context.getString(R.string.missing_currency_name);
        }
    }

}

/*
 * Looks up currencies in the list held by DataHandler.currencyList and builds fixed EUR, HRK and
 * USD Currency objects. Lookups go through currencyList(), which copies the loaded items, appends
 * fresh EUR and HRK entries and removes duplicates and nulls, so EUR and HRK take part in every
 * lookup once a list is loaded. The other list methods return the loaded store, a list with EUR
 * moved to the front, or a new store with HRK first. Each factory method builds a new Currency on
 * every call.
 */
package com.taltevio.erste.ui.shared.utils;

import com.taltevio.smartbanking.generated.models.BaseCurrencyList;
import com.taltevio.smartbanking.handlers.DataHandler;
import com.taltevio.smartbanking.models.Currency;
import com.taltevio.smartbanking.models.CurrencyList;

import hr.taltevio.data.core.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CurrencyUtils {
    /**
     * Pairs of currency symbols and their numeric codes; the EUR and HRK pairs are what
     * getDefaultCurrency() and getHrkCurrency() set on the entries they build.
     */
    public static final String DEFAULT_CURRENCY_SYMBOL = "EUR";
    public static final String DEFAULT_CURRENCY_NUMBER = "978";
    public static final String CURRENCY_SYMBOL_USD = "USD";
    public static final String CURRENCY_NUMBER_USD = "840";
    public static final String CURRENCY_SYMBOL_GBP = "GBP";
    public static final String CURRENCY_NUMBER_GBP = "826";
    public static final String CURRENCY_SYMBOL_CHF = "CHF";
    public static final String CURRENCY_NUMBER_CHF = "756";
    public static final String CURRENCY_SYMBOL_HRK = "HRK";
    public static final String CURRENCY_NUMBER_HRK = "191";

    /**
     * Symbols only; no numeric codes are defined for these three.
     */
    public static final String CURRENCY_SYMBOL_DENMARK = "DKK";
    public static final String CURRENCY_SYMBOL_SWEDEN = "SEK";
    public static final String CURRENCY_SYMBOL_NORWAY = "NOK";

    /**
     * Scans the merged list from currencyList() in order and returns the symbol of the first entry
     * whose number equals currencyNumber, or an empty string when nothing matches, which includes
     * the case where no list is loaded. For "978", a loaded EUR entry is found first if the store
     * has one, otherwise the appended default.
     */
    public static String getCurrencySymbol(final String currencyNumber) {
        final List<Currency> currencies = currencyList();
        for (int index = 0; index < currencies.size(); index++) {
            if (currencies.get(index).getCurrencyNumber().equals(currencyNumber)) {
                return currencies.get(index).getCurrencySymbol();
            }
        }
        return "";
    }

    /**
     * Same scan as getCurrencySymbol() but returns the whole entry, or null when nothing matches,
     * so callers must check for null.
     */
    public static Currency getCurrencyByNumber(final String currencyNumber) {
        final List<Currency> currencies = currencyList();
        for (int index = 0; index < currencies.size(); index++) {
            if (currencies.get(index).getCurrencyNumber().equals(currencyNumber)) {
                return currencies.get(index);
            }
        }
        return null;
    }

    private static List<Currency> currencyList() {
        final CurrencyList currencyStore = DataHandler.currencyList.get();
        // Stays empty when no list is loaded, so no EUR or HRK fallback is added in that case and
        // every lookup misses.
        List<Currency> items = Collections.emptyList();
        if (currencyStore != null) {
            final Store<Currency> currencies = currencyStore.getCurrencies();
            // Copied so that the appended EUR and HRK entries go into this local list and not into
            // the loaded store.
            items = new ArrayList<>(currencies.getItems());
            items.add(CurrencyUtils.getDefaultCurrency());
            items.add(CurrencyUtils.getHrkCurrency());
        }
        // Drops any entry that equals an earlier one under Currency.equals and keeps first-seen
        // order. An EUR or HRK entry already in the store therefore keeps its place. The null that
        // CurrencyList puts first when the loaded list holds no EUR is dropped.
        Set<Currency> uniquesItems = new LinkedHashSet<>(items);
        uniquesItems.remove(null);

        // A new list on each call, so callers can change it without affecting the store.
        return new ArrayList<>(uniquesItems);
    }

    /**
     * Returns the loaded store without the EUR and HRK additions or the de-duplication that
     * currencyList() applies.
     */
    public static Store<Currency> getCurrencies() {
        final CurrencyList currencyStore = DataHandler.currencyList.get();
        return currencyStore.getCurrencies();
    }

    public static List<Currency> getCurrenciesWithEUR() {
        final CurrencyList currencies = DataHandler.currencyList.get();
        // Asks the store to drop a null entry before its items are read.
        currencies.getCurrencies().remove(null);
        final List<Currency> items = currencies.getCurrencies().getItems();
        // remove(Object) drops the first entry equal to a fresh EUR under Currency.equals, and a
        // new EUR is then inserted at index 0. For example, [USD, EUR, GBP] becomes [EUR, USD,
        // GBP], and [USD] becomes [EUR, USD].
        items.remove(getDefaultCurrency());
        items.add(0, getDefaultCurrency());
        return items;
    }

    /**
     * Returns a new Store holding the loaded currencies, or none when no list is loaded, with HRK
     * prepended. The loaded store itself is left unchanged.
     */
    public static Store<Currency> getCurrenciesWithHRK() {
        final CurrencyList currencyStore = DataHandler.currencyList.get();
        final Store<Currency> currencies = new Store<>();
        if (currencyStore != null) {
            currencies.setItems(new ArrayList<>(currencyStore.getCurrencies().getItems()));
        }
        // No check is made for an HRK entry already present in the loaded list.
        currencies.prepend(getHrkCurrency());
        return currencies;
    }

    /**
     * Builds a new EUR entry on each call with every rate set to 1 and unit "001"; the symbol is
     * set through setDescription.
     */
    public static Currency getDefaultCurrency() {
        final Currency currency = new Currency();
        currency.setCurrencyNumber(DEFAULT_CURRENCY_NUMBER);
        currency.setDescription(DEFAULT_CURRENCY_SYMBOL);
        currency.setBuyRate(1d);
        currency.setBuyRateEffective(1d);
        currency.setMedianRate(1d);
        currency.setMedianRateHnb(1d);
        currency.setSellRateEffective(1d);
        currency.setSellRate(1d);
        currency.setUnit("001");
        return currency;
    }

    /**
     * Same shape as getDefaultCurrency(), but with the HRK number and symbol.
     */
    public static Currency getHrkCurrency() {
        final Currency currency = new Currency();
        currency.setCurrencyNumber(CURRENCY_NUMBER_HRK);
        currency.setDescription(CURRENCY_SYMBOL_HRK);
        currency.setBuyRate(1d);
        currency.setBuyRateEffective(1d);
        currency.setMedianRate(1d);
        currency.setMedianRateHnb(1d);
        currency.setSellRateEffective(1d);
        currency.setSellRate(1d);
        currency.setUnit("001");
        return currency;
    }

    /**
     * Builds a USD entry with fixed rates rather than loaded ones; the buy and sell rates sit on
     * either side of the median rate.
     */
    public static Currency getInitUSDCurrency() {
        final Currency currency = new Currency();
        currency.setCurrencyNumber("840");
        currency.setDescription("USD");
        currency.setBuyRate(1.0012d);
        currency.setSellRate(0.9491d);
        currency.setMedianRateHnb(0.9728d);
        currency.setBuyRateEffective(1.0107d);
        currency.setSellRateEffective(0.9396d);
        currency.setMedianRate(0.9752d);
        currency.setDescription("USD");
        currency.setCurrencyNumber("840");
        currency.setUnit("001");
        return currency;
    }


}

/*
 * Currency model where the description doubles as the currency symbol. It offers checks against
 * the default currency, filtering of foreign currencies, building a list of up to two distinct
 * currencies, and equality by currency number and symbol.
 */
package com.taltevio.smartbanking.models;

import android.os.Parcel;

import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.smartbanking.generated.models.BaseCurrency;

import hr.taltevio.data.core.Filter;
import hr.taltevio.data.core.Store;

import java.util.Objects;

public class Currency extends BaseCurrency {

    public static final Creator<Currency> CREATOR = new Creator<Currency>() {
        @Override
        public Currency createFromParcel(Parcel in) {
            return new Currency(in);
        }

        @Override
        public Currency[] newArray(int size) {
            return new Currency[size];
        }
    };

    public Currency() {
    }

    public Currency(Parcel in) {
        super(in);
    }

    /**
     * The name goes into the description field, which getCurrencySymbol reads back.
     */
    public Currency(String currencyNumber, String currencyName) {
        setCurrencyNumber(currencyNumber);
        setDescription(currencyName);
    }

    public String getCurrencySymbol() {
        return getDescription();
    }

    public boolean isHRK() {
        return "191".equals(getCurrencyNumber());
    }

    public boolean isEUR() {
        // Compares the currency number with the default currency from CurrencyUtils.
        return CurrencyUtils.getDefaultCurrency().getCurrencyNumber().equals(getCurrencyNumber());
    }

    /**
     * Keeps every currency whose number differs from the default currency's.
     */
    public static Store<Currency> getForeignCurrencies(Store<Currency> currencies) {
        return currencies.filter(new Filter<Currency>() {
            @Override
            public boolean filter(Currency item) {
                return !item.isEUR();
            }
        });

    }

    /**
     * Returns zero, one or two entries. When both currencies are given and share a currency
     * number, only the first is kept, even if their symbols differ.
     */
    public static Store<Currency> uniqCurrencies(Currency first, Currency second) {
        Store<Currency> currencies = new Store<>();
        if (first != null && second == null) {
            currencies.add(first);
            return currencies;
        }
        if (first == null && second != null) {
            currencies.add(second);
            return currencies;
        }
        if (first != null && second != null) {
            if (first.getCurrencyNumber().equals(second.getCurrencyNumber())) {
                currencies.add(first);
                return currencies;
            } else {
                currencies.add(first);
                currencies.add(second);
                return currencies;
            }

        }
        return currencies;
    }
    /**
     * Two currencies are equal only when both the number and the symbol match, and only for
     * exactly the same class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Currency currency = (Currency) o;

        return Objects.equals(getCurrencyNumber(), currency.getCurrencyNumber()) && Objects.equals(getCurrencySymbol(), currency.getCurrencySymbol());
    }
}

/*
 * Currency list model that, right after creation, reorders its currencies so EUR, USD, GBP and CHF
 * come first in that order. The rest follow in their original order, and currencies are matched by
 * their description.
 */
package com.taltevio.smartbanking.models;

import android.os.Parcel;

import com.taltevio.smartbanking.generated.models.BaseCurrencyList;

import hr.taltevio.data.core.Filter;
import hr.taltevio.data.core.Store;

public class CurrencyList extends BaseCurrencyList {

    public static final Creator<CurrencyList> CREATOR = new Creator<CurrencyList>() {
        @Override
        public CurrencyList createFromParcel(Parcel in) {
            return new CurrencyList(in);
        }

        @Override
        public CurrencyList[] newArray(int size) {
            return new CurrencyList[size];
        }
    };

    public CurrencyList() {
    }

    public CurrencyList(Parcel in) {
        super(in);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        // Replaces the stored currencies with the reordered store as soon as the base has finished
        // building the list.
        setCurrencies(prioritizeCurrencies(getCurrencies()));
    }

    /**
     * Splits the input into the four priority codes and the rest, then puts the priority ones in
     * front. Only the first currency of each priority code is kept; for example, [GBP, JPY, EUR,
     * GBP] becomes [EUR, GBP, JPY]. Every description must be non-null.
     */
    public Store<Currency> prioritizeCurrencies(Store<Currency> zipped) {
        Store<Currency> euro = zipped.filter(new SpecificCurrencyFilter("EUR") {
        });
        Store<Currency> usd = zipped.filter(new SpecificCurrencyFilter("USD") {
        });
        Store<Currency> gbp = zipped.filter(new SpecificCurrencyFilter("GBP") {
        });
        Store<Currency> chf = zipped.filter(new SpecificCurrencyFilter("CHF") {
        });
        Store<Currency> others = zipped.filter(new Filter<Currency>() {
            @Override
            public boolean filter(Currency item) {
                return !item.getDescription().equals("EUR") && !item.getDescription().equals("USD") && !item.getDescription().equals("GBP") && !item.getDescription().equals("CHF");
            }
        });

        // index grows only when a currency is inserted, so a missing code leaves no gap; with no
        // USD, GBP goes straight after EUR.
        int index = 0;
        if (euro.first() != null) others.getItems().add(index++, euro.first());
        if (usd.first() != null) others.getItems().add(index++, usd.first());
        if (gbp.first() != null) others.getItems().add(index++, gbp.first());
        if (chf.first() != null) others.getItems().add(index++, chf.first());
        return others;
    }

    /**
     * Matches a currency whose description equals the given code. It is declared abstract, so
     * callers create it as an empty anonymous subclass.
     */
    abstract class SpecificCurrencyFilter implements Filter<Currency> {
        private String currencySymbol;

        public SpecificCurrencyFilter(String currency) {
            this.currencySymbol = currency;
        }

        @Override
        public boolean filter(Currency item) {
            return item.getDescription().equals(currencySymbol);
        }
    }

}

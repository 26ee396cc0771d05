/*
 * Source subclass whose constructors pass format, context and an optional path to the superclass.
 * fetch returns the fetchData result cast to CurrencyList, and a result of any other type throws
 * ClassCastException.
 */
package com.taltevio.smartbanking.generated.sources;

import android.content.Context;

import com.taltevio.smartbanking.models.CurrencyList;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;

public class CurrencyListSource extends Source {
    public CurrencyListSource(Format format, Context context) {
        super(format, context);
    }

    public CurrencyListSource(String path, Format format, Context context) {
        super(path, format, context);
    }

    public CurrencyList fetch() {
        return (CurrencyList) fetchData();
    }

}

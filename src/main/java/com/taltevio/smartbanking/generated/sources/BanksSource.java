/*
 * Source subclass for bank data. Format, context and an optional path go to the superclass, and
 * fetch casts the fetchData result to a raw Store without checking that the elements are Bank.
 */
package com.taltevio.smartbanking.generated.sources;

import android.content.Context;

import com.taltevio.smartbanking.models.Bank;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;
import hr.taltevio.data.core.Store;

public class BanksSource extends Source {
    public BanksSource(Format format, Context context) {
        super(format, context);
    }

    public BanksSource(String path, Format format, Context context) {
        super(path, format, context);
    }

    public Store<Bank> fetch() {
        return (Store) fetchData();
    }

}

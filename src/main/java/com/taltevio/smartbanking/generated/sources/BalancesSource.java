/*
 * Source subclass for balance data. The constructors forward format, context and an optional path,
 * and fetch casts the fetchData result to a raw Store, so the cast does not check that the
 * elements are Balance.
 */
package com.taltevio.smartbanking.generated.sources;

import android.content.Context;

import com.taltevio.smartbanking.models.Balance;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;
import hr.taltevio.data.core.Store;

public class BalancesSource extends Source {
    public BalancesSource(Format format, Context context) {
        super(format, context);
    }

    public BalancesSource(String path, Format format, Context context) {
        super(path, format, context);
    }

    public Store<Balance> fetch() {
        return (Store) fetchData();
    }

}

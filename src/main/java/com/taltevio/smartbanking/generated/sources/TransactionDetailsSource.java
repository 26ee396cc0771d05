/*
 * Fetches data through the inherited Source logic. The constructors forward format, context and an
 * optional path, and fetch casts the fetchData result to TransactionDetails; a result of any other
 * type throws ClassCastException.
 */
package com.taltevio.smartbanking.generated.sources;

import android.content.Context;

import com.taltevio.smartbanking.models.TransactionDetails;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;

public class TransactionDetailsSource extends Source {
    public TransactionDetailsSource(Format format, Context context) {
        super(format, context);
    }

    public TransactionDetailsSource(String path, Format format, Context context) {
        super(path, format, context);
    }

    public TransactionDetails fetch() {
        return (TransactionDetails) fetchData();
    }

}

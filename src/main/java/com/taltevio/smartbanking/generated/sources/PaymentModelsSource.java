/*
 * Source subclass whose constructors forward format, context and an optional path to the
 * superclass. fetch casts the fetchData result to a raw Store, so the cast does not check that the
 * elements are PaymentModel.
 */
package com.taltevio.smartbanking.generated.sources;

import android.content.Context;

import com.taltevio.smartbanking.models.PaymentModel;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;
import hr.taltevio.data.core.Store;

public class PaymentModelsSource extends Source {
    public PaymentModelsSource(Format format, Context context) {
        super(format, context);
    }

    public PaymentModelsSource(String path, Format format, Context context) {
        super(path, format, context);
    }

    public Store<PaymentModel> fetch() {
        return (Store) fetchData();
    }

}

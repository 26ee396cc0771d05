/*
 * Fetches data through the inherited Source logic. The constructors forward format, context and an
 * optional path, and fetch casts the fetchData result to InternalPayment, so a result of any other
 * type throws ClassCastException.
 */
package com.taltevio.smartbanking.generated.sources;

import android.content.Context;

import com.taltevio.smartbanking.models.InternalPayment;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;

public class InternalPaymentSource extends Source {
    public InternalPaymentSource(Format format, Context context) {
        super(format, context);
    }

    public InternalPaymentSource(String path, Format format, Context context) {
        super(path, format, context);
    }

    public InternalPayment fetch() {
        return (InternalPayment) fetchData();
    }

}

/*
 * Source subclass whose constructors pass format, context and an optional path to Source. fetch
 * returns the fetchData result cast to a raw Store, so the cast does not check that the elements
 * are PaymentPurposeCode.
 */
package com.taltevio.smartbanking.generated.sources;

import android.content.Context;

import com.taltevio.smartbanking.models.PaymentPurposeCode;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;
import hr.taltevio.data.core.Store;

public class PaymentPurposeCodesSource extends Source {
    public PaymentPurposeCodesSource(Format format, Context context) {
        super(format, context);
    }

    public PaymentPurposeCodesSource(String path, Format format, Context context) {
        super(path, format, context);
    }

    public Store<PaymentPurposeCode> fetch() {
        return (Store) fetchData();
    }

}

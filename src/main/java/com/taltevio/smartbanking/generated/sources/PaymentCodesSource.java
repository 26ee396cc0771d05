/*
 * Source subclass whose constructors hand format, context and an optional path to Source. fetch
 * casts the fetchData result to a raw Store, so the cast does not check that the elements are
 * PaymentCode.
 */
package com.taltevio.smartbanking.generated.sources;

import android.content.Context;

import com.taltevio.smartbanking.models.PaymentCode;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;
import hr.taltevio.data.core.Store;

public class PaymentCodesSource extends Source {
    public PaymentCodesSource(Format format, Context context) {
        super(format, context);
    }

    public PaymentCodesSource(String path, Format format, Context context) {
        super(path, format, context);
    }

    public Store<PaymentCode> fetch() {
        return (Store) fetchData();
    }

}

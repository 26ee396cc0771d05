/*
 * Source subclass whose constructors pass format, context and an optional path to the superclass.
 * fetch casts the fetchData result to CardActivationResponse; any other type throws
 * ClassCastException, and null is returned unchanged.
 */
package com.taltevio.smartbanking.generated.sources;

import android.content.Context;

import com.taltevio.smartbanking.models.CardActivationResponse;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;

public class CardActivationSource extends Source {
    public CardActivationSource(Format format, Context context) {
        super(format, context);
    }

    public CardActivationSource(String path, Format format, Context context) {
        super(path, format, context);
    }

    public CardActivationResponse fetch() {
        return (CardActivationResponse) fetchData();
    }

}

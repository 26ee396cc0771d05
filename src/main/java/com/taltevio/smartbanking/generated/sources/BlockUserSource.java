/*
 * Runs the inherited Source request only for its effect. The constructors forward format, context
 * and an optional path, and fetch calls fetchData and discards any result.
 */
package com.taltevio.smartbanking.generated.sources;

import android.content.Context;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;

public class BlockUserSource extends Source {
    public BlockUserSource(Format format, Context context) {
        super(format, context);
    }

    public BlockUserSource(String path, Format format, Context context) {
        super(path, format, context);
    }

    public void fetch() {
        fetchData();
    }

}

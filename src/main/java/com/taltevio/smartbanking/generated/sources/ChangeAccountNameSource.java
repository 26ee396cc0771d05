/*
 * Runs the inherited Source request without returning anything. The constructors forward format,
 * context and an optional path, and fetch calls fetchData and drops any result it produces.
 */
package com.taltevio.smartbanking.generated.sources;

import android.content.Context;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;

public class ChangeAccountNameSource extends Source {
    public ChangeAccountNameSource(Format format, Context context) {
        super(format, context);
    }

    public ChangeAccountNameSource(String path, Format format, Context context) {
        super(path, format, context);
    }

    public void fetch() {
        fetchData();
    }

}

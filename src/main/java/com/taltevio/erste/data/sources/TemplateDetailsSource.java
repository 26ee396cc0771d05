/*
 * Narrows the generic Source to template details: fetch() calls fetchData() and casts the result
 * to NationalTemplateDetails, throwing ClassCastException if another non-null type comes back;
 * both constructors pass their arguments straight through.
 */
package com.taltevio.erste.data.sources;

import android.content.Context;

import com.taltevio.erste.ui.templates.details.national.NationalTemplateDetails;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;

public class TemplateDetailsSource extends Source {
    public TemplateDetailsSource(final String path, final Format format, final Context context) {
        super(path, format, context);
    }

    public TemplateDetailsSource(final Format format, final Context context) {
        super(format, context);
    }

    public NationalTemplateDetails fetch() {
        return (NationalTemplateDetails) fetchData();
    }
}

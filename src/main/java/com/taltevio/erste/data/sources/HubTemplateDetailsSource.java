/*
 * Source that passes its url, format and context straight to the Source base class and offers
 * fetch, which returns the result of fetchData cast to HubTemplateDetails, so any other result
 * type throws ClassCastException.
 */
package com.taltevio.erste.data.sources;

import android.content.Context;

import com.taltevio.erste.ui.templates.model.HubTemplateDetails;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;

public class HubTemplateDetailsSource extends Source {

    public HubTemplateDetailsSource(final String url, final Format format, final Context context) {
        super(url, format, context);
    }

    public HubTemplateDetailsSource(final Format format, final Context context) {
        super(format, context);
    }

    public HubTemplateDetails fetch() {
        return (HubTemplateDetails) fetchData();
    }

}
